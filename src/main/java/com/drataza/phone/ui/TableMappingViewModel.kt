/*
 * Declares a view model that adds nothing to RootViewModel.
 */
package com.drataza.phone.ui

class TableMappingViewModel : RootViewModel()
