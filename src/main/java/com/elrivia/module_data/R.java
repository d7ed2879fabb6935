package com.elrivia.module_data;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int circleProgressView = 2131427523;

    public static final int ivArrow = 2131427800;

    public static final int ivPercent = 2131427815;

    public static final int llBottom = 2131427901;

    public static final int llContent = 2131427906;

    public static final int llDataDetail = 2131427907;

    public static final int llDetail = 2131427908;

    public static final int llTop = 2131427921;

    public static final int recyclerView = 2131428127;

    public static final int rvDataDetail = 2131428153;

    public static final int rvDataGrid = 2131428154;

    public static final int rvDataMonth = 2131428155;

    public static final int rvDataMonthDetail = 2131428156;

    public static final int rvItemRight = 2131428159;

    public static final int rvTab = 2131428164;

    public static final int smartRefreshLayout = 2131428209;

    public static final int toolbar = 2131428307;

    public static final int tvCenter = 2131428340;

    public static final int tvChangeTime = 2131428343;

    public static final int tvDataKey = 2131428354;

    public static final int tvDataValue = 2131428355;

    public static final int tvDate = 2131428356;

    public static final int tvKey = 2131428374;

    public static final int tvKey1 = 2131428375;

    public static final int tvKey2 = 2131428376;

    public static final int tvKey3 = 2131428377;

    public static final int tvLeftTitle = 2131428378;

    public static final int tvPercent = 2131428385;

    public static final int tvProgress = 2131428388;

    public static final int tvSubTitle = 2131428401;

    public static final int tvTab = 2131428405;

    public static final int tvTime = 2131428407;

    public static final int tvTitle = 2131428412;

    public static final int tvTotalIncome = 2131428413;

    public static final int tvValue = 2131428416;

    public static final int tvValue1 = 2131428417;

    public static final int tvValue2 = 2131428418;

    public static final int viewLine = 2131428473;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_data_detail = 2131623994;

    public static final int fragment_data = 2131624045;

    public static final int item_data_chat = 2131624057;

    public static final int item_data_content = 2131624058;

    public static final int item_data_grid = 2131624059;

    public static final int item_data_grid_detail = 2131624060;

    public static final int item_data_month = 2131624061;

    public static final int item_data_scroll = 2131624062;

    public static final int item_data_tab = 2131624063;

    public static final int layout_item_data_top = 2131624086;

    private layout() {
    }
  }

  public static final class string {
    public static final int str_before_day = 2131951956;

    public static final int str_change_time = 2131951965;

    public static final int str_data_analysis = 2131951992;

    public static final int str_data_center = 2131951993;

    private string() {
    }
  }
}
