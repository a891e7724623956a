package com.obvador.platform.view.formselection.form.picker.view.listtext.ui

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The pickers' bottom sheet. */
open class BaseBottomSheetFragment : BottomSheetDialogFragment()
