/*
 * Builds a Profile from an EditProfileViewModel's current display name, email, marketing consent
 * and events values, leaving the third and fourth constructor arguments null.
 */
package app.mapping3

import app.profile.edit.EditProfileViewModel
import app.core.mapper.ObjectMapper
import accountdata.Profile

class OriginToWishlistItemMapper : ObjectMapper<Profile, EditProfileViewModel> {
    override fun map(origin: EditProfileViewModel): Profile {
        return Profile(
            origin.displayName.value as String?,
            origin.email.value as String?,
            null,
            null,
            origin.marketingConsent.value as Boolean?,
            origin.events.value
        )
    }
}
