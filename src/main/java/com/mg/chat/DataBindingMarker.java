package com.mg.chat;

/**
 * Marker class for Data Binding.
 */
@androidx.databinding.BindingBuildInfo
public class DataBindingMarker {
}
