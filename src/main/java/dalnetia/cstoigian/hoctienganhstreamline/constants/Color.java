/*
 * Named colours as #RRGGBB hex strings with no alpha part, grouped by hue into nested classes.
 * Callers read values such as Color.Gray.GAINSBORO, and since the class shares its simple name
 * with android.graphics.Color, a file using both must fully qualify one.
 */
package dalnetia.cstoigian.hoctienganhstreamline.constants;

public class Color {
	public static class Blue {
		public static final String BLUE = "#0000FF";
		public static final String STEEL_BLUE = "#4682B4";
	}

	/**
	 * Names don't follow shade order: GRAY is #909090, DIM_GRAY at #696969 is darker, and
	 * DARK_GRAY at #A9A9A9 is lighter. BLACK also sits here.
	 */
	public static class Gray {
		public static final String BLACK = "#000000";
		public static final String ALMOST_BLACK = "#373737";
		public static final String DIMMER_GRAY = "#515151";
		public static final String GRAY = "#909090";
		public static final String DIM_GRAY = "#696969";
		public static final String DARK_GRAY = "#A9A9A9";
		public static final String GAINSBORO = "#DCDCDC";
		public static final String LIGHT_GRAY = "#D3D3D3";
	}

	public static class White {
		public static final String WHITE = "#FFFFFF";
	}

	/**
	 * DARK_CYAN is kept with the greens; its value has no red and equal green and blue.
	 */
	public static class Green {
		public static final String GREEN = "#008000";
		public static final String DARK_CYAN = "#008B8B";
		public static final String LIME_GREEN = "#32CD32";
	}

	public static class Purple {
		public static final String PURPLE = "#800080";
		public static final String DARK_VIOLET = "#9400D3";
	}

	public static class Yellow {
		public static final String GOLD = "#FFD700";
		public static final String YELLOW = "#FFFF00";
	}

	public static class Brown {
		public static final String SADDLE_BROWN = "#8B4513";
		public static final String SIENNA = "#A0522D";
		public static final String BROWN = "#A52A2A";
	}

	public static class Orange {
		public static final String ORANGE = "#FFA500";
		public static final String ORANGE_RED = "#FF4500";
	}

	public static class Pink {
		public static final String PINK = "#FFC0CB";
		public static final String DEEP_PINK = "#FF1493";
	}

	public static class Red {
		public static final String RED = "#FF0000";
		public static final String CRIMSON = "#DC143C";
	}
}
