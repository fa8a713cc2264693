package me.zensazo.main;

import androidx.databinding.BindingBuildInfo;

/**
 * This class is a trigger for data binding initialization.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
