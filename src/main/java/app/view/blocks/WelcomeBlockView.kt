/*
 * Shows the welcome block. Each bind sets the title at once, then asks the profile use case,
 * resolved from Koin, for the user's name and fills it in when the result arrives.
 */
package app.view.blocks

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import account.usecases.GetProfileUseCase
import app.application.LayoutIds
import app.result2.Result
import application.R
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import contentblock.ContentBlockView
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The welcome block: its title and the logged-in user's name, loaded from their profile.
 */
class WelcomeBlockView(
  context: Context,
  parent: ViewGroup
) : ContentBlockView(context), KoinComponent {

  private val titleView: TextView
  private val nameView: TextView

  init {
    inflateLayout(context, LayoutIds.welcomeBlock, parent)
    titleView = view.findViewById<TextView>(R.id.content_block_welcome_title)!!
    nameView = view.findViewById<TextView>(R.id.content_block_welcome_name)!!
  }

  override fun bind(uiContentBlock: UIContentBlock) {
    super.bind(uiContentBlock)
    titleView.text = uiContentBlock.title
    // A new subscription starts on every bind. The result is moved to the main thread before the
    // view is touched. Failures and non-success results leave the name text as it was.
    get<GetProfileUseCase>()()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ result ->
        if (result is Result.Success) {
          // Blank or null parts are dropped before joining with a space: firstName "Ann" with a
          // null lastName gives "Ann", and both blank give "".
          nameView.text = listOf(result.value.firstName, result.value.lastName).filter { !it.isNullOrBlank() }.joinToString(" ")
        }
      }, {})
  }
}
