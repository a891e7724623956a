package com.obvador.app.platform.view.stories

import android.content.Context
import android.content.Intent
import app.image.BaseActivity
import app.stories.Story

/**
 * Screen playing the stories.
 */
class StoriesActivity : BaseActivity() {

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
