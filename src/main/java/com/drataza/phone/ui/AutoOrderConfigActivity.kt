/*
 * Shows and edits the hotel's auto-order printing settings. onCreate sets up the toolbar, fills
 * the dropdowns with their fixed options, then fetches the saved config for the hotel code from
 * SettingsStore. It copies each field of that config into the form. The save button turns every
 * field's current text into a PrinterConfigRequest, posts it, and closes the screen on success.
 * The only state that outlives a call is currentConfig, which loadConfig sets; the button label
 * reflects whether a load succeeded.
 */
package com.drataza.phone.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.prefs.SettingsStore
import com.drataza.phone.R
import com.drataza.phone.config.Config
import com.drataza.phone.data.PrinterConfig
import com.drataza.phone.data.PrinterConfigRequest
import com.drataza.phone.databinding.ActivityAutoOrderConfigBinding
import com.drataza.phone.network.NetworkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AutoOrderConfigActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAutoOrderConfigBinding
    /**
     * Set only on a successful load. It can still be null if the response carries no data. The
     * form reads it only to choose the button label.
     */
    private var currentConfig: PrinterConfig? = null

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AutoOrderConfigActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAutoOrderConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        setupViews()
        // Runs after setupViews so the dropdown adapters already exist when updateUI writes values
        // into those fields.
        loadConfig()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = "自动起菜配置"
        }
    }

    private fun setupViews() {
        // 设置菜品列表格式下拉框
        val dishListFormatItems = arrayOf("数量+名称+单位", "数量+单位+名称", "名称+数量+单位", "名称+单位+数量")
        val adapterType = ArrayAdapter(this, R.layout.item_dropdown_menu, dishListFormatItems)
        binding.etDishListFormat.apply {
            setAdapter(adapterType)
            // TYPE_NULL plus a null keyListener make this a pick-only field that the soft keyboard
            // cannot type into. Threshold 1 is the shortest input length at which suggestions can
            // show.
            threshold = 1
            inputType = android.text.InputType.TYPE_NULL  // 禁用键盘输入
            keyListener = null
        }

        // saveConfig sends the chosen label text itself, such as "自动起菜", not an index. These
        // arrays therefore fix which values the server receives.
        binding.menuAddOrderEnable.setAdapter(
            ArrayAdapter(this, R.layout.item_dropdown_menu, arrayOf("忽略", "加菜", "自动起菜", "广播通知"))
        )
        binding.menuHastenOrderEnable.setAdapter(
            ArrayAdapter(this, R.layout.item_dropdown_menu, arrayOf("忽略", "自动起菜"))
        )
        binding.menuBackOrderEnable.setAdapter(
            ArrayAdapter(this, R.layout.item_dropdown_menu, arrayOf("忽略", "自动退菜"))
        )
        binding.menuWaitOrderEnable.setAdapter(
            ArrayAdapter(this, R.layout.item_dropdown_menu, arrayOf("忽略", "自动加菜"))
        )

        // 设置保存按钮
        binding.btnSave.setOnClickListener {
            saveConfig()
        }
    }

    private fun loadConfig() {
        // 调用API获取配置
        CoroutineScope(Dispatchers.Main).launch {
            try {
                binding.progressBar.visibility = View.VISIBLE
                val response = withContext(Dispatchers.IO) {
                    NetworkManager.getApiService().getPrinterConfig(SettingsStore.getHotelCode())
                }

                // On success the form is filled and the button reads "更新". On a failed response or
                // an exception the button reads "保存" and the fields stay as the layout defines
                // them.
                if (response.success) {
                    currentConfig = response.data
                    updateUI(response.data)
                    binding.btnSave.text = "更新"
                } else {
                    Toast.makeText(this@AutoOrderConfigActivity, "加载失败: ${response.msg}", Toast.LENGTH_SHORT).show()
                    binding.btnSave.text = "保存"
                }
            } catch (e: Exception) {
                // Exceptions from the request are logged and shown in a toast rather than thrown,
                // so the screen stays usable.
                Timber.e(e)
                Toast.makeText(this@AutoOrderConfigActivity, "加载失败: ${e.message}", Toast.LENGTH_SHORT).show()
                binding.btnSave.text = "保存"
            } finally {
                // Runs on every path, success, failure or exception, so the progress bar never
                // stays visible.
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    private fun updateUI(config: PrinterConfig?) {
        // A null config leaves every field untouched.
        config?.let {
            binding.etTableNamePrefix.setText(it.tableNamePrefix)
            binding.etOrderNoPrefix.setText(it.orderNoPrefix)
            binding.etOrderTimePrefix.setText(it.orderTimePrefix)
            binding.etPeoplePrefix.setText(it.peoplePrefix)
            // Passing false turns off filtering, so setting a value does not pop open the
            // suggestion list.
            binding.etDishListFormat.setText(it.dishListFormat, false)
            binding.etDishUnit.setText(it.dishUnit)
            binding.menuAddOrderEnable.setText(it.addMealOrderEnable, false)
            binding.etAddOrderRule.setText(it.addMealOrderRule)
            binding.menuWaitOrderEnable.setText(it.waitMealOrderEnable, false)
            binding.etWaitOrderRule.setText(it.waitMealOrderRule)
            binding.menuHastenOrderEnable.setText(it.hastenMealOrderEnable, false)
            binding.etHastenOrderRule.setText(it.hastenMealOrderRule)
            binding.menuBackOrderEnable.setText(it.backMealOrderEnable, false)
            binding.etBackOrderRule.setText(it.backMealOrderRule)
            binding.btnSave.text = if (currentConfig == null) "保存" else "更新"
        }
    }

    private fun saveConfig() {
        // Every field is sent as its current text, so an empty field is sent as an empty string.
        // The same request is built whether the button reads "保存" or "更新".
        val config = PrinterConfigRequest(
            tableNamePrefix = binding.etTableNamePrefix.text.toString(),
            orderNoPrefix = binding.etOrderNoPrefix.text.toString(),
            orderTimePrefix = binding.etOrderTimePrefix.text.toString(),
            peoplePrefix = binding.etPeoplePrefix.text.toString(),
            dishListFormat = binding.etDishListFormat.text.toString(),
            dishUnit = binding.etDishUnit.text.toString(),
            addMealOrderEnable = binding.menuAddOrderEnable.text.toString(),
            addMealOrderRule = binding.etAddOrderRule.text.toString(),
            waitMealOrderEnable = binding.menuWaitOrderEnable.text.toString(),  // 等菜通知
            waitMealOrderRule = binding.etWaitOrderRule.text.toString(),
            hastenMealOrderEnable = binding.menuHastenOrderEnable.text.toString(),  // 催菜通知
            hastenMealOrderRule = binding.etHastenOrderRule.text.toString(),
            backMealOrderEnable = binding.menuBackOrderEnable.text.toString(),  // 退菜通知
            backMealOrderRule = binding.etBackOrderRule.text.toString(),
            hotelCode = SettingsStore.getHotelCode(),
            tenantId = Config.userInfo.tenantId
        )

        // Runs on the Main dispatcher so the button's click handler returns at once while the post
        // runs on IO.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                binding.progressBar.visibility = View.VISIBLE
                val response = withContext(Dispatchers.IO) {
                    NetworkManager.getApiService().savePrinterConfig(config)
                }

                // Only a successful save closes the screen. A failed one keeps the entered values
                // so the user can try again.
                if (response.success) {
                    Toast.makeText(this@AutoOrderConfigActivity, "保存成功", Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    Toast.makeText(this@AutoOrderConfigActivity, "保存失败: ${response.msg}", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Timber.e(e)
                Toast.makeText(this@AutoOrderConfigActivity, "保存失败: ${e.message}", Toast.LENGTH_SHORT).show()
            } finally {
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow, enabled in setupToolbar, closes the screen without saving.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
