package com.selsatra.flowLayout;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int flChildSpacing = 2130968977;
        public static final int flChildSpacingForLastRow = 2130968978;
        public static final int flFlow = 2130968979;
        public static final int flMaxRows = 2130968980;
        public static final int flMinChildSpacing = 2130968981;
        public static final int flRowSpacing = 2130968982;
        public static final int flRowVerticalGravity = 2130968983;
        public static final int flRtl = 2130968984;

        private attr() {}
    }

    public static final class id {
        public static final int align = 2131361877;
        public static final int auto = 2131361887;
        public static final int bottom = 2131361911;
        public static final int center = 2131361976;
        public static final int top = 2131362861;

        private id() {}
    }

    public static final class styleable {
        public static final int FlowLayout_android_gravity = 0;
        public static final int FlowLayout_flChildSpacing = 1;
        public static final int FlowLayout_flChildSpacingForLastRow = 2;
        public static final int FlowLayout_flFlow = 3;
        public static final int FlowLayout_flMaxRows = 4;
        public static final int FlowLayout_flMinChildSpacing = 5;
        public static final int FlowLayout_flRowSpacing = 6;
        public static final int FlowLayout_flRowVerticalGravity = 7;
        public static final int FlowLayout_flRtl = 8;
        public static final int FlowLayout_itemSpacing = 9;
        public static final int FlowLayout_lineSpacing = 10;
        public static final int[] FlowLayout = {
            16842927, 2130968977, 2130968978, 2130968979,
            2130968980, 2130968981, 2130968982, 2130968983,
            2130968984, 2130969106, 2130969206
        };

        private styleable() {}
    }
}
