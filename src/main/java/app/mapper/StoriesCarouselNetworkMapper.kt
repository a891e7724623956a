/*
 * Maps a network stories carousel into the domain tree of carousel, stories, story cards and card
 * products, with one private method per level. Nulls are tolerated along the chain: a missing
 * carousel or list gives an empty list, and null stories or cards are skipped.
 */
package app.mapper

import app.stories.StoriesCarousel
import app.stories.Story
import app.stories.StoryCard
import app.stories.StoryCardProduct
import com.obvador.app.platform.data.network.api.stories.models.NetworkStoriesCarousel
import com.obvador.app.platform.data.network.api.stories.models.NetworkStory
import com.obvador.app.platform.data.network.api.stories.models.NetworkStoryCard
import com.obvador.app.platform.data.network.api.stories.models.NetworkStoryCardProduct
import javax.inject.Inject

class StoriesCarouselNetworkMapper @Inject constructor() : StoriesCarouselMapper {

    /**
     * A null carousel still produces a StoriesCarousel, one with no stories.
     */
    override fun map(networkStoriesCarousel: NetworkStoriesCarousel?) = StoriesCarousel(
        toStories(networkStoriesCarousel?.stories)
    )

    /**
     * Each level builds a new mutable list; for stories [S1, null] where S1 has null cards, the
     * result is one Story with an empty card list.
     */
    private fun toStories(networkStories: List<NetworkStory?>?) = mutableListOf<Story>().apply {
        networkStories?.forEach { networkStory -> networkStory?.let { add(toStory(it)) } }
    }

    /**
     * isAutoplay takes the network autoplay flag, and the cards are mapped before the story is
     * created.
     */
    private fun toStory(networkStory: NetworkStory) = Story.create(
        identifier = networkStory.identifier,
        title = networkStory.title,
        iconUrl = networkStory.iconUrl,
        imageUrl = networkStory.imageUrl,
        isAutoplay = networkStory.autoplay,
        cards = toStoryCards(networkStory.cards)
    )

    private fun toStoryCards(networkStoryCards: List<NetworkStoryCard?>?) = mutableListOf<StoryCard>().apply {
        networkStoryCards?.forEach { networkStoryCard -> networkStoryCard?.let { add(toStoryCard(it)) } }
    }

    /**
     * duration and type are passed through unchanged, and the products get their own mapping step
     * before create.
     */
    private fun toStoryCard(networkStoryCard: NetworkStoryCard) = StoryCard.create(
        identifier = networkStoryCard.identifier,
        title = networkStoryCard.title,
        imageUrl = networkStoryCard.imageUrl,
        duration = networkStoryCard.duration,
        type = networkStoryCard.type,
        actionLabel = networkStoryCard.actionLabel,
        products = toStoryCardProducts(networkStoryCard.products),
        videoUrl = networkStoryCard.videoUrl,
        categoryId = networkStoryCard.categoryId,
        navigationCategoryId = networkStoryCard.navigationCategoryId,
        url = networkStoryCard.url
    )

    /**
     * Product entries are typed non-null, so only the list itself is checked; a null list gives no
     * products.
     */
    private fun toStoryCardProducts(networkStoryCardProducts: List<NetworkStoryCardProduct>?) = mutableListOf<StoryCardProduct>().apply {
        networkStoryCardProducts?.forEach { networkStoryCardProduct -> add(toStoryCardProduct(networkStoryCardProduct)) }
    }

    private fun toStoryCardProduct(networkStoryCardProduct: NetworkStoryCardProduct) = StoryCardProduct.create(
        id = networkStoryCardProduct.id,
        externalID = networkStoryCardProduct.externalID,
        colorGroupID = networkStoryCardProduct.colorGroupID,
        title = networkStoryCardProduct.title,
        thumbnailUrl = networkStoryCardProduct.thumbnailUrl
    )
}
