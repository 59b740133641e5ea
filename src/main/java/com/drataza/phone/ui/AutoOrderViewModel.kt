/*
 * Declares AutoOrderViewModel as a RootViewModel subclass with no members of its own.
 */
package com.drataza.phone.ui

class AutoOrderViewModel : RootViewModel()
