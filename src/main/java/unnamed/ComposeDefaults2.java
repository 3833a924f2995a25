package unnamed;

public abstract class ComposeDefaults2 {
	public static final DefaultTheme defaultTheme;

	static {
		// The wrap result is not kept; it runs before defaultTheme is assigned.
		MemoryUtils.wrap(NodeFactory.WRAPPED);
		defaultTheme = new DefaultTheme(NodeFactory.THEME_DEFAULT);
	}
}
