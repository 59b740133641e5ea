/*
 * Shows the personnel screen: onCreate turns on edge-to-edge drawing and sets
 * PersonnelScreenContent, built from this activity, as the Compose content.
 */
package com.drataza.phone.ui

import androidx.compose.runtime.currentComposer
import app.task.PersonnelScreenContent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.task.HiltBaseActivity
import app.task.RepositoryHolder

class PersonnelManagementActivity : HiltBaseActivity() {

    /**
     * Kept as a public Lazy field rather than a delegate, so the screen content creates
     * RepositoryHolder only when it reads value.
     */
    @JvmField
    val viewModel: Lazy<RepositoryHolder> = viewModels<RepositoryHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent { PersonnelScreenContent(this).invoke(currentComposer, 0) }
    }
}
