package com.zallenix.szgcams.view;

import android.widget.PopupWindow;

/**
 * A drop-down list popup of T items. AssActivity only declares a field of this type and never
 * creates one, so no member beyond PopupWindow's is needed.
 */
public class SPhanderPopWindow<T> extends PopupWindow {
}
