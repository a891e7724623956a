package com.obvador.app.platform.view.contentBlocks.models

import java.io.Serializable

/**
 * A content block as the screens show it. Mutable, so ContentBlockMapper fills it field by field;
 * unassigned fields keep these defaults. Serializable, so it travels inside OnboardingContent.
 */
class UIContentBlock : Serializable {
    var id: Int = 0
    var title: String = ""
    var description: String = ""
    var link: String = ""
    var type: Int = 0
    var pictureURL: String = ""
    var width: Int = 0
    var height: Int = 0
    var isAvailableForLoggedIn: Boolean = false
    var isAvailableForLoggedOut: Boolean = false
    var category: Int = 0
    var sortIndex: Int = 0
    var backgroundColour: String = ""
    var headerHeight: Int = 0
    var titleFontFamily: String = ""
    var titleFontSize: Int = 0
    var descriptionFontFamily: String = ""
    var descriptionFontSize: Int = 0
}
