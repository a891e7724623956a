package com.obvador.platform.core.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view showing one price line (PriceItemsBinding's rows).
 */
class PriceTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
