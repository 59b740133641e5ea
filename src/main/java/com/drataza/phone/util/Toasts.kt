package com.drataza.phone.util

import android.content.Context
import android.widget.Toast

/**
 * Shows message as a short toast.
 */
fun toast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
