/*
 * Adds nothing beyond ItemViewModelFactory specialised to ContentCard.
 */
package listing

import app.list.ItemViewModelFactory
import content.ContentCard

interface ProductListItemViewModel : ItemViewModelFactory<ContentCard>
