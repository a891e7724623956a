/*
 * Bundles every input of one text layout pass into a value object, and its equality compares those
 * inputs field by field. The private constructor is reached only through the public constructor,
 * which derives a font family resolver from the given loader, and through copy, which carries the
 * existing resolver over. The resource loader stays outside the compared fields. Equality, hashing
 * and toString use the resolver instead, and the loader getter falls back to a loader bridged from
 * that resolver.
 */
package text.layout

import geometry.Constraints
import geometry.Density
import geometry.LayoutDirection
import text.font.TextStyleRun
import text.font.Typography
import text.font.createFontFamilyResolver
import text.style.TextOverflow

/**
 * Holds all the parameters that need to be passed to run TextLayout
 */
internal class TextLayoutInput private constructor(
    val text: AnnotatedString,
    val style: TextStyle,
    val placeholders: List<AnnotatedString.Range<Placeholder>>,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: TextOverflow,
    val density: Density,
    val layoutDirection: LayoutDirection,
    resourceLoader: TextStyleRun.FontLoader?,
    val fontFamilyResolver: Typography.FontFamilyResolver,
    val constraints: Constraints
) {
    // Resource loader given by the caller; when null one is bridged from the fontFamilyResolver.
    private var resolvedResourceLoader: TextStyleRun.FontLoader? = resourceLoader

    /**
     * The resolver is built from the same loader, so the two start out matched. This loader is
     * non-null, so the getter's fallback never applies to instances made this way.
     */
    constructor(
        text: AnnotatedString,
        style: TextStyle,
        placeholders: List<AnnotatedString.Range<Placeholder>>,
        maxLines: Int,
        softWrap: Boolean,
        overflow: TextOverflow,
        density: Density,
        layoutDirection: LayoutDirection,
        resourceLoader: TextStyleRun.FontLoader,
        constraints: Constraints
    ) : this(
        text,
        style,
        placeholders,
        maxLines,
        softWrap,
        overflow,
        density,
        layoutDirection,
        resourceLoader,
        createFontFamilyResolver(resourceLoader),
        constraints
    )

    /**
     * Returns the stored loader. When none was stored, it returns a loader bridged from
     * fontFamilyResolver, and this getter does not save that loader.
     */
    internal val resourceLoader: TextStyleRun.FontLoader
        get() = resolvedResourceLoader ?: FontLoaderBridge.defaultFontLoader(fontFamilyResolver)

    // Keeps the current fontFamilyResolver.
    fun copy(
        text: AnnotatedString = this.text,
        style: TextStyle = this.style,
        placeholders: List<AnnotatedString.Range<Placeholder>> = this.placeholders,
        maxLines: Int = this.maxLines,
        softWrap: Boolean = this.softWrap,
        overflow: TextOverflow = this.overflow,
        density: Density = this.density,
        layoutDirection: LayoutDirection = this.layoutDirection,
        resourceLoader: TextStyleRun.FontLoader = this.resourceLoader,
        constraints: Constraints = this.constraints
    ): TextLayoutInput {
        // The copy gets this instance's resolver, not one rebuilt from the resourceLoader
        // argument, so a copy with a new loader keeps the old resolver. The default loader comes
        // from the getter, so copying an instance with no stored loader stores the bridged one.
        return TextLayoutInput(
            text,
            style,
            placeholders,
            maxLines,
            softWrap,
            overflow,
            density,
            layoutDirection,
            resourceLoader,
            fontFamilyResolver,
            constraints
        )
    }

    /**
     * resourceLoader is not compared, so two inputs that differ only in their loader are equal.
     * The first mismatching field returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextLayoutInput) return false
        if (text != other.text) return false
        if (style != other.style) return false
        if (placeholders != other.placeholders) return false
        if (maxLines != other.maxLines) return false
        if (softWrap != other.softWrap) return false
        if (overflow != other.overflow) return false
        if (density != other.density) return false
        if (layoutDirection != other.layoutDirection) return false
        if (fontFamilyResolver != other.fontFamilyResolver) return false
        if (constraints != other.constraints) return false
        return true
    }

    /**
     * Hashes exactly the fields that equals compares, leaving out resourceLoader, so equal inputs
     * hash alike. maxLines is added as its raw Int value, and integer overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + placeholders.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + overflow.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + fontFamilyResolver.hashCode()
        result = 31 * result + constraints.hashCode()
        return result
    }

    /**
     * Lists only the compared fields and leaves out resourceLoader.
     */
    override fun toString(): String {
        return "TextLayoutInput(text=$text, style=$style, placeholders=$placeholders, maxLines=$maxLines, " +
            "softWrap=$softWrap, overflow=$overflow, density=$density, layoutDirection=$layoutDirection, " +
            "fontFamilyResolver=$fontFamilyResolver, constraints=$constraints)"
    }
}
