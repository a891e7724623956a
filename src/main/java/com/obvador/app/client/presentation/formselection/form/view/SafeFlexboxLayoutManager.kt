/*
 * A FlexboxLayoutManager used for the wrapping form layout. It differs only in converting any
 * layout params it is given into flexbox layout params, so children that carry params from another
 * layout manager still get the flexbox type.
 */
package com.obvador.app.client.presentation.formselection.form.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class SafeFlexboxLayoutManager:
    FlexboxLayoutManager
{

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    // Always wrap foreign layout params in flexbox layout params
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return FlexboxLayoutManager.LayoutParams(lp)
    }
}
