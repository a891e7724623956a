/*
 * Models the look of buttons in nested layers: each of the four buttons has a normal and a
 * disabled state, a corner radius and a label with a named font and size; colours stay strings.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

/**
 * The style's four buttons.
 */
data class LocalAppStylePoqButtons(
    val primary: LocalAppStylePoqButton,
    val secondary: LocalAppStylePoqButton,
    val tertiary: LocalAppStylePoqButton,
    val icon: LocalAppStylePoqButton
)

/**
 * A button: its normal and disabled states, corner radius and label.
 */
data class LocalAppStylePoqButton(
    val state: LocalAppStyleButtonStates,
    val cornerRadius: Int,
    val label: LocalAppStyleButtonLabel
)

data class LocalAppStyleButtonStates(
    val normal: LocalAppStyleButtonState,
    val disabled: LocalAppStyleButtonState
)

/**
 * backgroundColor is nullable, so a state may give only its content colour, while color is always
 * required.
 */
data class LocalAppStyleButtonState(
    val backgroundColor: String?,
    val color: String
)

data class LocalAppStyleButtonLabel(
    val font: LocalAppStyleButtonFont,
    val color: String
)

data class LocalAppStyleButtonFont(
    val name: String,
    val size: Int
)
