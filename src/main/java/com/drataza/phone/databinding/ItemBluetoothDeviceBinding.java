/*
 * Binds one item_bluetooth_device entry. Its root is a MaterialCardView holding five TextViews:
 * address, name, status, type and target device. inflate inflates the layout, adds it to a parent
 * if asked, then calls bind. bind takes the root itself as cardContainer and then looks up the
 * five text views in order. It throws a NullPointerException naming the first id it cannot find.
 */
package com.drataza.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drataza.phone.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemBluetoothDeviceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as the root. It is filled from rootView directly, not from an id lookup.
   */
  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final TextView tvDeviceAddress;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvTargetDevice;

  private ItemBluetoothDeviceBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardContainer, @NonNull TextView tvDeviceAddress,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceStatus, @NonNull TextView tvDeviceType,
      @NonNull TextView tvTargetDevice) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvDeviceType = tvDeviceType;
    this.tvTargetDevice = tvTargetDevice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separate from inflation. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_bluetooth_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding bind(@NonNull View rootView) {
    // The card is the root itself, so it is taken by casting rather than searched for among the
    // children. This cast runs before any lookup, so a root that is not a MaterialCardView fails
    // with ClassCastException even if children are also missing.
    MaterialCardView cardContainer = (MaterialCardView) rootView;

    // Leaves the block at the first missing child, keeping its id for the error.
    int id;
    // The order decides which id is reported. With tv_device_status and tv_target_device both
    // absent, the error names tv_device_status, the third lookup.
    missingId: {
      id = R.id.tv_device_address;
      TextView tvDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAddress == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_target_device;
      TextView tvTargetDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDevice == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field. getRoot() and cardContainer
      // therefore return the same card. The five TextView arguments share a type, so their order
      // must match the constructor.
      return new ItemBluetoothDeviceBinding((MaterialCardView) rootView, cardContainer, tvDeviceAddress,
          tvDeviceName, tvDeviceStatus, tvDeviceType, tvTargetDevice);
    }
    // Gives the full resource name, e.g. "com.drataza.phone:id/tv_device_name" when that text
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
