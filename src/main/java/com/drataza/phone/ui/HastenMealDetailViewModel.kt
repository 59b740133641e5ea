/*
 * Declares HastenMealDetailViewModel with no members and no base type.
 */
package com.drataza.phone.ui

class HastenMealDetailViewModel
