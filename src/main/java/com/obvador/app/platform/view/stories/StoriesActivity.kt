package com.obvador.app.platform.view.stories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.image.BaseActivity
import app.stories.Story
import com.obvador.app.client.presentation.stories.RbStoriesActivity

/**
 * Screen playing the stories. The client's RbStoriesActivity is the viewer: this screen hands its
 * stories and position over and passes the viewer's result (the story closed on) back to the
 * caller.
 */
class StoriesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val stories = intent.getSerializableExtra(EXTRA_STORIES) as List<Story>
        startActivity(
            RbStoriesActivity.createIntent(this, stories, intent.getIntExtra(EXTRA_INDEX_STORY_SELECTED, 0))
                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        )
        finish()
    }

    companion object {
        const val EXTRA_STORIES = "stories"
        const val EXTRA_INDEX_STORY_SELECTED = "currentStoryPosition"

        fun createIntent(context: Context, stories: List<Story>, indexStorySelected: Int): Intent =
            Intent(context, StoriesActivity::class.java).apply {
                putExtra(EXTRA_STORIES, ArrayList(stories))
                putExtra(EXTRA_INDEX_STORY_SELECTED, indexStorySelected)
            }
    }
}
