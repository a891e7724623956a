package order.mapping

import app.core.mapper.ObjectMapper
import accountdata.Profile
import validation.FieldError
import app.profile.edit.EditProfileViewModel

// Copies the message and code of a pending field error onto the mapped profile
class AlertMapperDecorator(private val delegate: ObjectMapper<Profile, EditProfileViewModel>) :
  ObjectMapper<Profile, EditProfileViewModel> {

  override fun map(origin: EditProfileViewModel): Profile {
    // The event is read before the delegate maps the view model.
    val events = origin.events.value
    val profile = delegate.map(origin)
    // Both fields are null unless the current event is a FieldError; the delegate's own values are
    // always replaced.
    return profile.copy(
        displayNameError = (events as? FieldError)?.message(),
        emailError = (events as? FieldError)?.code()
    )
  }
}
