package galsazo.view.ptrl;

public final class R {
    public static final class attr {
        public static final int canRefresh = 0x7f010111;
        public static final int hasMore = 0x7f010112;
        public static final int loadMoreFooter = 0x7f01010e;
        public static final int loadMoreHolder = 0x7f010110;
        public static final int refreshHeader = 0x7f01010d;
        public static final int refreshHolder = 0x7f01010f;
    }
    public static final class color {
        public static final int colorAccent = 0x7f0c001a;
        public static final int colorPrimary = 0x7f0c001c;
        public static final int colorPrimaryDark = 0x7f0c001d;
    }
    public static final class drawable {
        public static final int ptr_rotate_arrow = 0x7f0201b1;
        public static final int ptr_rotate_arrow_up = 0x7f0201b2;
    }
    public static final class id {
        public static final int ptr_classic_header_rotate_view = 0x7f0e01f4;
        public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f0e01f3;
        public static final int ptr_classic_header_rotate_view_header_text = 0x7f0e01f1;
        public static final int ptr_classic_header_rotate_view_header_title = 0x7f0e01f2;
        public static final int ptr_classic_header_rotate_view_progressbar = 0x7f0e01f5;
    }
    public static final class layout {
        public static final int ptrl_default_footer = 0x7f0400f3;
        public static final int ptrl_default_header = 0x7f0400f4;
        public static final int ptrl_simple_loading = 0x7f0400f5;
    }
    public static final class string {
        public static final int app_name = 0x7f070025;
        public static final int cube_ptr_hours_ago = 0x7f070042;
        public static final int cube_ptr_last_update = 0x7f070043;
        public static final int cube_ptr_load_complete = 0x7f070044;
        public static final int cube_ptr_loading = 0x7f070045;
        public static final int cube_ptr_minutes_ago = 0x7f070046;
        public static final int cube_ptr_pull_down = 0x7f070047;
        public static final int cube_ptr_pull_down_to_refresh = 0x7f070048;
        public static final int cube_ptr_pull_up = 0x7f070049;
        public static final int cube_ptr_refresh_complete = 0x7f07004a;
        public static final int cube_ptr_refreshing = 0x7f07004b;
        public static final int cube_ptr_release_to_refresh = 0x7f07004c;
        public static final int cube_ptr_seconds_ago = 0x7f07004d;
        public static final int ptrl_pull_up_to_load = 0x7f07010c;
        public static final int ptrl_release_to_load = 0x7f07010d;
    }
    public static final class styleable {
        /** Attributes that can be used with a PullToRefreshAndLoadLayout. */
        public static final int[] PullToRefreshAndLoadLayout = {
            0x7f01010d, 0x7f01010e, 0x7f01010f, 0x7f010110,
            0x7f010111, 0x7f010112
        };
        public static final int PullToRefreshAndLoadLayout_canRefresh = 4;
        public static final int PullToRefreshAndLoadLayout_hasMore = 5;
        public static final int PullToRefreshAndLoadLayout_loadMoreFooter = 1;
        public static final int PullToRefreshAndLoadLayout_loadMoreHolder = 3;
        public static final int PullToRefreshAndLoadLayout_refreshHeader = 0;
        public static final int PullToRefreshAndLoadLayout_refreshHolder = 2;
    }
}
