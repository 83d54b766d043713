package valnolor.churchhymnal.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The app's TextView in dialog layouts (titles, messages); it adds nothing to AppCompatTextView.
 */
class MyTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
