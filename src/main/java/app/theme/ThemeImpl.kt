/*
 * Converts the loaded app style into a color value built from its palette and a typography value
 * built from per-role text specs. Every value is a lazy property, so nothing is converted until it
 * is first read. That first read goes through theme, which loads the style with a blocking call if
 * it is not loaded yet. Typography reads bodyStyle and headerStyle, so those two are built before
 * it.
 */
package app.theme

import s1.n_2
import z.d1_2
import z.e_2
import z.f_2

class ThemeImpl : PlatformKoinComponent {

    private val colors by lazy(ColorsFactory)
    private val bodyStyle by lazy(BodyStyleFactory)
    private val headerStyle by lazy(HeaderStyleFactory)
    /**
     * Each slot gets a fixed spec that is not matched by name: h2 gets normal, h5 gets small,
     * body2 gets primaryButton and caption gets titleNormal. Every spec receives both font
     * families and picks one by its role.
     */
    private val typography by lazy {
        d1_2(
            h2 = theme.textStyles.normal.toTextStyle(bodyStyle, headerStyle),
            h3 = theme.textStyles.medium.toTextStyle(bodyStyle, headerStyle),
            h4 = theme.textStyles.large.toTextStyle(bodyStyle, headerStyle),
            h5 = theme.textStyles.small.toTextStyle(bodyStyle, headerStyle),
            h6 = theme.textStyles.normalBold.toTextStyle(bodyStyle, headerStyle),
            subtitle1 = theme.textStyles.mediumBold.toTextStyle(bodyStyle, headerStyle),
            subtitle2 = theme.textStyles.largeBold.toTextStyle(bodyStyle, headerStyle),
            body1 = theme.textStyles.smallBold.toTextStyle(bodyStyle, headerStyle),
            body2 = theme.textStyles.primaryButton.toTextStyle(bodyStyle, headerStyle),
            caption = theme.textStyles.titleNormal.toTextStyle(bodyStyle, headerStyle),
            overline = theme.textStyles.titleBold.toTextStyle(bodyStyle, headerStyle)
        )
    }

    private object ColorsFactory : () -> e_2 {
        override fun invoke(): e_2 {
            val palette = theme.palette
            // Arguments are positional, so their order decides which palette entry fills which
            // slot. The same inputForeground value fills the tenth and eleventh positions.
            return f_2.d(
                palette.background.primary.toComposeColor(),
                palette.background.secondary.toComposeColor(),
                palette.text.primary.toComposeColor(),
                palette.text.secondary.toComposeColor(),
                palette.primaryButton.background.toComposeColor(),
                palette.primaryButton.foreground.toComposeColor(),
                palette.secondaryButton.background.toComposeColor(),
                palette.buttonSecondaryForeground.toComposeColor(),
                palette.inputBackground.toComposeColor(),
                palette.inputForeground.toComposeColor(),
                palette.inputForeground.toComposeColor(),
                palette.accentSeparator.toComposeColor()
            )
        }
    }

    /**
     * Reads only theme.fonts.body; HeaderStyleFactory builds the header family from
     * theme.fonts.header in the same way.
     */
    private object BodyStyleFactory : () -> n_2 {
        override fun invoke(): n_2 {
            return theme.fonts.body.toTypography()
        }
    }

    private object HeaderStyleFactory : () -> n_2 {
        override fun invoke(): n_2 {
            return theme.fonts.header.toTypography()
        }
    }
}
