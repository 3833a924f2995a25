package unnamed;

/**
 * The app's colours and icons, merged in one class: the dark colour scheme the theme provides
 * (material3's dark scheme defaults), the app's own text and surface colours, the album and import
 * icons (built once, then cached), and small helpers the screens call beside them.
 */
public class ColorTokens {
    // material3 darkColorScheme() defaults
    public static final long primary = ColorConverter.fromLong(0xFFD0BCFFL);
    public static final long onPrimary = ColorConverter.fromLong(0xFF381E72L);
    public static final long primaryContainer = ColorConverter.fromLong(0xFF4F378BL);
    public static final long onPrimaryContainer = ColorConverter.fromLong(0xFFEADDFFL);
    public static final long inversePrimary = ColorConverter.fromLong(0xFF6650A4L);
    public static final long secondary = ColorConverter.fromLong(0xFFCCC2DCL);
    public static final long onSecondary = ColorConverter.fromLong(0xFF332D41L);
    public static final long secondaryContainer = ColorConverter.fromLong(0xFF4A4458L);
    public static final long onSecondaryContainer = ColorConverter.fromLong(0xFFE8DEF8L);
    public static final long tertiary = ColorConverter.fromLong(0xFFEFB8C8L);
    public static final long onTertiary = ColorConverter.fromLong(0xFF492532L);
    public static final long tertiaryContainer = ColorConverter.fromLong(0xFF633B48L);
    public static final long onTertiaryContainer = ColorConverter.fromLong(0xFFFFD8E4L);
    public static final long background = ColorConverter.fromLong(0xFF141218L);
    public static final long onBackground = ColorConverter.fromLong(0xFFE6E0E9L);
    public static final long surface = ColorConverter.fromLong(0xFF141218L);
    public static final long onSurface = ColorConverter.fromLong(0xFFE6E0E9L);
    public static final long surfaceVariant = ColorConverter.fromLong(0xFF49454FL);
    public static final long onSurfaceVariant = ColorConverter.fromLong(0xFFCAC4D0L);
    public static final long inverseSurface = ColorConverter.fromLong(0xFFE6E0E9L);
    public static final long inverseOnSurface = ColorConverter.fromLong(0xFF322F35L);
    public static final long error = ColorConverter.fromLong(0xFFF2B8B5L);
    public static final long onError = ColorConverter.fromLong(0xFF601410L);
    public static final long errorContainer = ColorConverter.fromLong(0xFF8C1D18L);
    public static final long onErrorContainer = ColorConverter.fromLong(0xFFF9DEDCL);
    public static final long outline = ColorConverter.fromLong(0xFF938F99L);
    public static final long outlineVariant = ColorConverter.fromLong(0xFF49454FL);
    public static final long scrim = ColorConverter.fromLong(0xFF000000L);
    public static final long surfaceBright = ColorConverter.fromLong(0xFF3B383EL);
    public static final long surfaceContainer = ColorConverter.fromLong(0xFF211F26L);
    public static final long surfaceContainerHigh = ColorConverter.fromLong(0xFF2B2930L);
    public static final long surfaceContainerHighest = ColorConverter.fromLong(0xFF36343BL);
    public static final long surfaceContainerLow = ColorConverter.fromLong(0xFF1D1B20L);
    public static final long surfaceContainerLowest = ColorConverter.fromLong(0xFF0F0D13L);
    public static final long surfaceDim = ColorConverter.fromLong(0xFF141218L);

    // The app's own colours: black and white, the thumbnail background, texts and neutral tints.
    public static final long black = ColorConverter.fromLong(0xFF000000L);
    public static final long white = ColorConverter.fromLong(0xFFFFFFFFL);
    public static final long backgroundColor = ColorConverter.fromLong(0xFF1A1A1AL);
    public static final long primaryText = MemberEmitter.textPrimary();
    public static final long Muted = MemberEmitter.textSecondary();
    public static final long Neutral = ColorConverter.fromLong(0xFF757575L);

    /** The theme token id the screens read before asking for a text colour. */
    public static final int tokenId = 0;

    /** Marks a dispatched continuation that holds no result. */
    public static final Object UNINITIALIZED = new Object() {
        @Override
        public String toString() {
            return "UNINITIALIZED";
        }
    };

    /*
     * Three text savers R8 merged into this class (compose-ui text's Android savers), whose restorers
     * are TextStyleRestorer kinds 12 to 14 (read by its kind 10). The code shows no save lambda for
     * them: they take IndexedConverters numbered after ValueSpecs' 1 to 22.
     */
    public static final ConverterRef booleanSpecConverter = new ConverterRef(19, new IndexedConverter(23), new TextStyleRestorer(12));
    public static final ConverterRef intSpecConverter = new ConverterRef(19, new IndexedConverter(24), new TextStyleRestorer(13));
    public static final ConverterRef boolSpanSpecConverter = new ConverterRef(19, new IndexedConverter(25), new TextStyleRestorer(14));

    /** Cache of the paste icon, built by its first user. */
    public static ImageVector contentPasteIcon;
    private static ImageVector albumIcon;
    private static ImageVector importIcon;

    /** color.copy(alpha): the colour with another alpha. */
    public static long copy(float alpha, long color) {
        return Color2.copy(alpha, color);
    }

    /** IntOffset(x, y) packed in a long: x in the high 32 bits, y in the low. */
    public static long pack(int x, int y) {
        return (((long) x) << 32) | (((long) y) & 0xFFFFFFFFL);
    }

    /** A sub-list range check: 0 <= from <= to <= size. */
    public static void checkRange(int from, int to, int size) {
        if (from < 0 || to > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + from + ", toIndex: " + to + ", size: " + size);
        }
        if (from > to) {
            throw new IllegalArgumentException("fromIndex: " + from + " > toIndex: " + to);
        }
    }

    /** Icons.Filled.PhotoLibrary. */
    public static ImageVector albumIcon() {
        ImageVector icon = albumIcon;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PhotoLibrary", false);
        VectorPathBuilder path = new VectorPathBuilder();
        path.moveTo(22.0F, 16.0F);
        path.verticalLineToRelative(-12.0F);
        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.horizontalLineToRelative(-12.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.verticalLineToRelative(12.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(12.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.close();
        path.moveTo(11.0F, 12.0F);
        path.lineTo(13.03F, 14.71F);
        path.lineTo(16.0F, 11.0F);
        path.lineTo(20.0F, 16.0F);
        path.lineTo(8.0F, 16.0F);
        path.close();
        path.moveTo(2.0F, 6.0F);
        path.verticalLineToRelative(14.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(14.0F);
        path.verticalLineToRelative(-2.0F);
        path.lineTo(4.0F, 20.0F);
        path.lineTo(4.0F, 6.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidBrush(Color2.Black));
        icon = builder.build();
        albumIcon = icon;
        return icon;
    }

    /** Icons.Filled.FileDownload, the import button's icon. */
    public static ImageVector getImportIcon() {
        ImageVector icon = importIcon;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.FileDownload", false);
        VectorPathBuilder path = new VectorPathBuilder();
        path.moveTo(5.0F, 20.0F);
        path.horizontalLineToRelative(14.0F);
        path.verticalLineToRelative(-2.0F);
        path.lineTo(5.0F, 18.0F);
        path.close();
        path.moveTo(19.0F, 9.0F);
        path.horizontalLineToRelative(-4.0F);
        path.lineTo(15.0F, 3.0F);
        path.lineTo(9.0F, 3.0F);
        path.verticalLineToRelative(6.0F);
        path.lineTo(5.0F, 9.0F);
        path.lineTo(12.0F, 16.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidBrush(Color2.Black));
        icon = builder.build();
        importIcon = icon;
        return icon;
    }
}
