/*
 * Wraps the root of the activity_bluetooth_settings layout and exposes its 28 child views as
 * typed, non-null public fields. Callers get an instance from either inflate overload, which
 * inflates the layout and passes its root to bind, or by calling bind on a view tree they already
 * hold. bind looks up each child by ID in a fixed order. It either hands all of them to the
 * private constructor or throws on the first one that is absent, so an instance never holds a null
 * view.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding 类，提供对蓝牙设置界面布局（activity_bluetooth_settings.xml）中视图的直接、类型化访问。
 *
 */
public final class ActivityBluetoothSettingsBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. bind casts the view it receives
   * to ConstraintLayout, so a root of any other type fails before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnInterfaceSettings;

  @NonNull
  public final MaterialButton btnPaired;

  @NonNull
  public final MaterialButton btnScan;

  @NonNull
  public final MaterialButton btnSetInterface;

  @NonNull
  public final MaterialButton btnSubmit;

  /** 连接状态布局容器 */
  @NonNull
  public final LinearLayout connectionLayout;

  @NonNull
  public final MaterialDivider divider;

  /**
   * Each of the eight TextInputEditText fields from etDns to etSubnetMask is filled from the
   * snake_case ID matching its name. For example, etIfGateway comes from R.id.et_if_gateway.
   */
  @NonNull
  public final TextInputEditText etDns;

  @NonNull
  public final TextInputEditText etGateway;

  /**
   * The three etIf fields are bound to IDs with an if_ segment, separate from et_gateway,
   * et_ip_address and et_subnet_mask, so each pair refers to two different views in the layout.
   */
  @NonNull
  public final TextInputEditText etIfGateway;

  @NonNull
  public final TextInputEditText etIfIpAddress;

  @NonNull
  public final TextInputEditText etIfSubnetMask;

  @NonNull
  public final TextInputEditText etInterfaceName;

  @NonNull
  public final TextInputEditText etIpAddress;

  @NonNull
  public final TextInputEditText etSubnetMask;

  /** 接口配置容器 */
  @NonNull
  public final LinearLayout interfaceConfigLayout;

  /** 网口配置容器 */
  @NonNull
  public final LinearLayout networkConfigLayout;

  /**
   * progressBar and progressDiscovery are two separate ProgressBar views, looked up from
   * R.id.progress_bar and R.id.progressDiscovery respectively.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressDiscovery;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager on it, so it shows no
   * items until a caller supplies them.
   */
  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBottomStatus;

  @NonNull
  public final TextView tvConnectionStatus;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvFoundTarget;

  @NonNull
  public final TextView tvNoDevices;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the one place that builds an instance. bind passes each argument only
   * after checking it is non-null, while the constructor itself stores the references without any
   * check.
   */
  private ActivityBluetoothSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnInterfaceSettings, @NonNull MaterialButton btnPaired,
      @NonNull MaterialButton btnScan, @NonNull MaterialButton btnSetInterface,
      @NonNull MaterialButton btnSubmit, @NonNull LinearLayout connectionLayout,
      @NonNull MaterialDivider divider, @NonNull TextInputEditText etDns,
      @NonNull TextInputEditText etGateway, @NonNull TextInputEditText etIfGateway,
      @NonNull TextInputEditText etIfIpAddress, @NonNull TextInputEditText etIfSubnetMask,
      @NonNull TextInputEditText etInterfaceName, @NonNull TextInputEditText etIpAddress,
      @NonNull TextInputEditText etSubnetMask, @NonNull LinearLayout interfaceConfigLayout,
      @NonNull LinearLayout networkConfigLayout, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressDiscovery, @NonNull RecyclerView rvDevices,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvBottomStatus,
      @NonNull TextView tvConnectionStatus, @NonNull TextView tvDeviceCount,
      @NonNull TextView tvDeviceType, @NonNull TextView tvFoundTarget,
      @NonNull TextView tvNoDevices, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnInterfaceSettings = btnInterfaceSettings;
    this.btnPaired = btnPaired;
    this.btnScan = btnScan;
    this.btnSetInterface = btnSetInterface;
    this.btnSubmit = btnSubmit;
    this.connectionLayout = connectionLayout;
    this.divider = divider;
    this.etDns = etDns;
    this.etGateway = etGateway;
    this.etIfGateway = etIfGateway;
    this.etIfIpAddress = etIfIpAddress;
    this.etIfSubnetMask = etIfSubnetMask;
    this.etInterfaceName = etInterfaceName;
    this.etIpAddress = etIpAddress;
    this.etSubnetMask = etSubnetMask;
    this.interfaceConfigLayout = interfaceConfigLayout;
    this.networkConfigLayout = networkConfigLayout;
    this.progressBar = progressBar;
    this.progressDiscovery = progressDiscovery;
    this.rvDevices = rvDevices;
    this.toolbar = toolbar;
    this.tvBottomStatus = tvBottomStatus;
    this.tvConnectionStatus = tvConnectionStatus;
    this.tvDeviceCount = tvDeviceCount;
    this.tvDeviceType = tvDeviceType;
    this.tvFoundTarget = tvFoundTarget;
    this.tvNoDevices = tvNoDevices;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the same view bind received, narrowed from the View type declared by
   * ViewBinding.getRoot to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false, so the root is attached to nothing and its
   * layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static ActivityBluetoothSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent, the
   * addView call throws NullPointerException.
   */
  @NonNull
  public static ActivityBluetoothSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the inflater returns the layout's own root
    // rather than parent, while parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_bluetooth_settings, parent, false);
    // Attaching by hand keeps root as the value handed to bind. With attachToParent true, the root
    // is added as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks an existing view tree instead of inflating one. The order of the lookups below decides
   * which ID is reported when several are absent: with both btn_scan and tv_status missing, the
   * error names btn_scan.
   */
  @NonNull
  public static ActivityBluetoothSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed check jumps out of this labeled block, past the return, to the single throw at
    // the end. Reaching the return means all 28 lookups found a view.
    missingId: {
      id = R.id.btn_interface_settings;
      // findChildViewById searches the views under rootView for this ID and returns null when none
      // has it. Its generic result is cast to MaterialButton at this assignment, so a view of
      // another type with this ID fails with ClassCastException here, not at the null check.
      MaterialButton btnInterfaceSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnInterfaceSettings == null) {
        break missingId;
      }

      id = R.id.btn_paired;
      MaterialButton btnPaired = ViewBindings.findChildViewById(rootView, id);
      if (btnPaired == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      MaterialButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_set_interface;
      MaterialButton btnSetInterface = ViewBindings.findChildViewById(rootView, id);
      if (btnSetInterface == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.connection_layout;
      LinearLayout connectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectionLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_dns;
      TextInputEditText etDns = ViewBindings.findChildViewById(rootView, id);
      if (etDns == null) {
        break missingId;
      }

      id = R.id.et_gateway;
      TextInputEditText etGateway = ViewBindings.findChildViewById(rootView, id);
      if (etGateway == null) {
        break missingId;
      }

      id = R.id.et_if_gateway;
      TextInputEditText etIfGateway = ViewBindings.findChildViewById(rootView, id);
      if (etIfGateway == null) {
        break missingId;
      }

      id = R.id.et_if_ip_address;
      TextInputEditText etIfIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (etIfIpAddress == null) {
        break missingId;
      }

      id = R.id.et_if_subnet_mask;
      TextInputEditText etIfSubnetMask = ViewBindings.findChildViewById(rootView, id);
      if (etIfSubnetMask == null) {
        break missingId;
      }

      id = R.id.et_interface_name;
      TextInputEditText etInterfaceName = ViewBindings.findChildViewById(rootView, id);
      if (etInterfaceName == null) {
        break missingId;
      }

      id = R.id.et_ip_address;
      TextInputEditText etIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (etIpAddress == null) {
        break missingId;
      }

      id = R.id.et_subnet_mask;
      TextInputEditText etSubnetMask = ViewBindings.findChildViewById(rootView, id);
      if (etSubnetMask == null) {
        break missingId;
      }

      id = R.id.interface_config_layout;
      LinearLayout interfaceConfigLayout = ViewBindings.findChildViewById(rootView, id);
      if (interfaceConfigLayout == null) {
        break missingId;
      }

      id = R.id.network_config_layout;
      LinearLayout networkConfigLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkConfigLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This ID, like tvConnectionStatus and tvDeviceType further down, is written in camelCase
      // while the rest are snake_case. Each must match the layout's spelling exactly, or the
      // lookup returns null and bind throws.
      id = R.id.progressDiscovery;
      ProgressBar progressDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (progressDiscovery == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_status;
      TextView tvBottomStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomStatus == null) {
        break missingId;
      }

      id = R.id.tvConnectionStatus;
      TextView tvConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_count;
      TextView tvDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCount == null) {
        break missingId;
      }

      id = R.id.tvDeviceType;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_found_target;
      TextView tvFoundTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundTarget == null) {
        break missingId;
      }

      id = R.id.tv_no_devices;
      TextView tvNoDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDevices == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException even when all 28 children exist.
      return new ActivityBluetoothSettingsBinding((ConstraintLayout) rootView,
          btnInterfaceSettings, btnPaired, btnScan, btnSetInterface, btnSubmit, connectionLayout,
          divider, etDns, etGateway, etIfGateway, etIfIpAddress, etIfSubnetMask, etInterfaceName,
          etIpAddress, etSubnetMask, interfaceConfigLayout, networkConfigLayout, progressBar,
          progressDiscovery, rvDevices, toolbar, tvBottomStatus, tvConnectionStatus, tvDeviceCount,
          tvDeviceType, tvFoundTarget, tvNoDevices, tvStatus);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a full name of the
    // form package:id/entry, for example ending in id/btn_paired when that button was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence is reported as a NullPointerException whose message is "Missing required view
    // with ID: " followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
