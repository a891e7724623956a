/*
 * Extension helpers that turn app style values into the types the theme code uses: color strings
 * into Long values, font families into n_2 and text specs into e0_2.
 */
package app.theme

import android.graphics.Color
import geometry.q_2
import fonts.AppStyleFontFamily
import fonts.TextRole
import fonts.TextStyleSpec
import text.layout.e0_2
import r0.c2_2
import s1.b0_2
import s1.n_2
import s1.o_2
import s1.s_2

/**
 * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
 * IllegalArgumentException on anything it cannot parse.
 */
fun String.toComposeColor(): Long {
    return c2_2.b(Color.parseColor(this))
}

/**
 * Pairs each face with the same weight constant that toTextStyle picks for the matching role.
 */
fun AppStyleFontFamily.toTypography(): n_2 {
    return o_2.a(
        s_2.b(regular(), b0_2.y.d()),
        s_2.b(semiBold(), b0_2.y.e()),
        s_2.b(bold(), b0_2.y.a())
    )
}

fun TextStyleSpec.toTextStyle(body: n_2, header: n_2): e0_2 {
    // Neither when has an else branch, so a new TextRole value must be added to both before this
    // compiles.
    val base = when (role) {
        TextRole.BODY_REGULAR,
        TextRole.BODY_SEMI_BOLD,
        TextRole.BODY_BOLD -> body
        TextRole.HEADER_REGULAR,
        TextRole.HEADER_SEMI_BOLD,
        TextRole.HEADER_BOLD -> header
    }
    val weight = when (role) {
        TextRole.BODY_REGULAR,
        TextRole.HEADER_REGULAR -> b0_2.y.d()

        TextRole.BODY_SEMI_BOLD,
        TextRole.HEADER_SEMI_BOLD -> b0_2.y.e()

        TextRole.BODY_BOLD,
        TextRole.HEADER_BOLD -> b0_2.y.a()
    }
    return e0_2(
        fontSize = q_2.c(token),
        fontWeight = weight,
        fontFamily = base
    )
}
