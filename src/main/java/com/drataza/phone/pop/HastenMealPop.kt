/*
 * Shows a tall centered popup with a search field and two lists, built from a FormBinding after
 * each required view is found in order. The getters for finishHastenMeal, hastenMealResp, id and
 * onSelect each return null. As a result, confirm never reaches finishHastenMeal and the second
 * list is hidden. The select-all view only flips selectAll and its label. Both lists get layout
 * managers but no adapter.
 */
package com.drataza.phone.pop

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.drataza.phone.view.setOnSingleClickListener
import com.drataza.phone.R
import com.drataza.phone.network.resp.DishResp
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.databinding.FormBinding
import java.util.Locale
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HastenMealPop(context: Context) : CenterPopupView(context) {
    /**
     * Flipped by the tv_all view; confirm acts only while it is true.
     */
    var selectAll = false
    lateinit var binding: FormBinding

    /**
     * This and the next three properties have getters that return null, so the ?. calls on them
     * below do nothing.
     */
    val finishHastenMeal: ((String, () -> Unit) -> Unit)?
        get() = null

    val hastenMealResp: MutableList<String>?
        get() = null

    val id: String?
        get() = null

    val onSelect: ((List<String>, HastenMealPop) -> Unit)?
        get() = null

    override fun getMaxWidth(): Int {
        return if (popupInfo == null) {
            0
        } else if (popupInfo.maxWidth == 0) (XPopupUtils.getAppWidth(getContext()) * .95f).toInt() else popupInfo.maxWidth
    }

    /**
     * Caps the height at 90% of the app height, e.g. 2000 px gives 1800.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(getContext()) * .9f).toInt()
    }

    protected override fun getImplLayoutId(): Int {
        return R.layout.pop_hasten_meal
    }

    override fun onCreate() {
        super.onCreate()
        val root = popupImplView
        // id of the first view that could not be found, reported if binding fails
        var missingId = R.id.btn_cancel
        val cancelButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.btn_cancel)
        if (cancelButton != null) {
            missingId = R.id.btn_confirm
            val confirmButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.btn_confirm)
            if (confirmButton != null) {
                missingId = R.id.et_search
                val searchField = ViewBindings.findChildViewById<TextInputEditText>(root, R.id.et_search)
                if (searchField != null) {
                    missingId = R.id.recycler_list
                    val recyclerList = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_list)
                    if (recyclerList != null) {
                        missingId = R.id.recycler_selected
                        val recyclerSelected = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_selected)
                        if (recyclerSelected != null) {
                            missingId = R.id.tv_all
                            val allView = ViewBindings.findChildViewById<MaterialTextView>(root, R.id.tv_all)
                            if (allView != null) {
                                // Arguments follow FormBinding's constructor order; which view
                                // ends up in statusText, submitButton, firstDivider,
                                // secondDivider, resetButton or inputField is set by that
                                // constructor.
                                binding = FormBinding(
                                    root as LinearLayout, cancelButton, confirmButton, searchField,
                                    recyclerList, recyclerSelected, allView, 2
                                )
                                allView.setOnSingleClickListener {
                                    // Each tap flips the flag and relabels: "取消全选" while all are
                                    // selected, "全选" otherwise.
                                    selectAll = !selectAll
                                    binding.statusText.text = if (selectAll) "取消全选" else "全选"
                                }
                                binding.submitButton.setOnSingleClickListener {
                                    // With selectAll false a tap does nothing; when true it clears
                                    // firstDivider's adapter and, if id is non-null, passes id and
                                    // a dismiss callback to finishHastenMeal, which then decides
                                    // when the popup closes.
                                    if (selectAll) {
                                        binding.firstDivider.adapter = null
                                        id?.let {
                                            finishHastenMeal?.invoke(it) { dismiss() }
                                        }
                                    }
                                }
                                // Both lists start with no adapter and a vertical
                                // LinearLayoutManager.
                                binding.firstDivider.apply {
                                    adapter = null
                                    this.layoutManager = LinearLayoutManager(this.context)
                                }
                                binding.secondDivider.apply {
                                    adapter = null
                                    this.layoutManager = LinearLayoutManager(this.context)
                                }
                                // Clears both adapters and empties the search text; setText(null)
                                // fires afterTextChanged with empty text, which the watcher
                                // ignores.
                                binding.resetButton.setOnSingleClickListener {
                                    binding.firstDivider.adapter = null
                                    binding.secondDivider.adapter = null
                                    binding.inputField.setText(null)
                                }
                                binding.inputField.addTextChangedListener(object : TextWatcher {
                                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                                    }

                                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                    }

                                    override fun afterTextChanged(editable: Editable?) {
                                        // Empty text skips the search, and the list searchDishes
                                        // returns is not used here.
                                        if (!editable.isNullOrEmpty()) {
                                            searchDishes(editable)
                                        }
                                    }
                                })
                                // Launched in a new scope on the main dispatcher, so it runs after
                                // onCreate returns; secondDivider is hidden when hastenMealResp is
                                // null or empty.
                                CoroutineScope(Dispatchers.Main).launch {
                                    binding.secondDivider.visibility =
                                        if (hastenMealResp.isNullOrEmpty()) View.GONE else View.VISIBLE
                                }
                                return
                            }
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Case-insensitive match: both the term and each entry are uppercased with Locale.ROOT, and
     * the term is wrapped in ".*", so "ric" becomes ".*RIC.*" and matches "Fried Rice".
     */
    private fun searchDishes(searchTerm: CharSequence): ArrayList<String> {
        val result = ArrayList<String>()
        // The term goes into the pattern unescaped, so regex characters in it keep their regex
        // meaning; a term that is not a valid pattern matches nothing.
        val pattern = try {
            Pattern.compile(".*" + searchTerm.toString().uppercase(Locale.ROOT) + ".*")
        } catch (e: PatternSyntaxException) {
            return result
        }
        // Matching entries keep their order from hastenMealResp.
        hastenMealResp!!.filterTo(result) { pattern.matcher(it.uppercase(Locale.ROOT)).matches() }
        return result
    }

    private fun setFinish(dish: DishResp) {
        val dishName = dish.dishName
        // Removes only the first entry equal to the dish name, and nothing if none matches.
        hastenMealResp!!.remove(dishName)
    }
}
