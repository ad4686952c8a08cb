package com.zalnerex.mota.android;

public final class R {
	public static final class attr {
	}

	public static final class drawable {
		public static final int close = 0x7f020000;
		public static final int detail_bg = 0x7f020001;
		public static final int down_ico = 0x7f020002;
		public static final int handle_down = 0x7f020003;
		public static final int handle_up = 0x7f020004;
		public static final int icon = 0x7f020005;
		public static final int item_bg = 0x7f020006;
		public static final int loading_bg = 0x7f020007;
		public static final int title_bg = 0x7f020008;

	}

	public static final class id {
		public static final int detail = 0x7f060000;
		public static final int detail_content = 0x7f060001;
		public static final int detail_description = 0x7f060007;
		public static final int detail_downButton1 = 0x7f060006;
		public static final int detail_downButton2 = 0x7f06000A;
		public static final int detail_filesize = 0x7f060005;
		public static final int detail_icon = 0x7f060002;
		public static final int detail_image1 = 0x7f060008;
		public static final int detail_image2 = 0x7f060009;
		public static final int detail_title = 0x7f060003;
		public static final int detail_version = 0x7f060004;
		public static final int drawerContent = 0x7f06000D;
		public static final int drawerHandle = 0x7f06000E;
		public static final int slidingDrawer = 0x7f06000C;
		public static final int slidingdrawerLayout = 0x7f06000B;
	}

	public static final class layout {
		public static final int detail = 0x7f030000;
		public static final int slidewall = 0x7f030001;

	}

	public static final class string {
		/**
		 * The name of the app
		 * 
		 */
		public static final int app_name = 0x7f040000;
	}

	public static final class style {
		/**
		 * Application theme.
		 */
		public static final int GdxTheme = 0x7f050000;
	}

}
