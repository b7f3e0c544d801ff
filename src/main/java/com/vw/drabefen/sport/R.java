package com.vw.drabefen.sport;

public final class R {
	public static final class attr {
		public static final int adSize=0x7f010009;
		public static final int adSizes=0x7f01000a;
		public static final int adUnitId=0x7f01000b;
		public static final int buyButtonAppearance=0x7f010021;
		public static final int buyButtonHeight=0x7f01001e;
		public static final int buyButtonText=0x7f010020;
		public static final int buyButtonWidth=0x7f01001f;
		public static final int cameraBearing=0x7f01000d;
		public static final int cameraTargetLat=0x7f01000e;
		public static final int cameraTargetLng=0x7f01000f;
		public static final int cameraTilt=0x7f010010;
		public static final int cameraZoom=0x7f010011;
		public static final int confirm_logout=0x7f01002a;
		public static final int done_button_background=0x7f010034;
		public static final int done_button_text=0x7f010032;
		public static final int environment=0x7f01001b;
		public static final int extra_fields=0x7f01002f;
		public static final int fetch_user_info=0x7f01002b;
		public static final int font=0x7f010000;
		public static final int fragmentMode=0x7f01001d;
		public static final int fragmentStyle=0x7f01001c;
		public static final int is_cropped=0x7f01003a;
		public static final int login_text=0x7f01002c;
		public static final int logout_text=0x7f01002d;
		public static final int mapType=0x7f01000c;
		public static final int maskedWalletDetailsBackground=0x7f010024;
		public static final int maskedWalletDetailsButtonBackground=0x7f010026;
		public static final int maskedWalletDetailsButtonTextAppearance=0x7f010025;
		public static final int maskedWalletDetailsHeaderTextAppearance=0x7f010023;
		public static final int maskedWalletDetailsLogoImageType=0x7f010028;
		public static final int maskedWalletDetailsLogoTextColor=0x7f010027;
		public static final int maskedWalletDetailsTextAppearance=0x7f010022;
		public static final int multi_select=0x7f010029;
		public static final int percentage_height=0x7f010001;
		public static final int percentage_marginBottom=0x7f010002;
		public static final int percentage_marginLeft=0x7f010003;
		public static final int percentage_marginRight=0x7f010004;
		public static final int percentage_marginTop=0x7f010005;
		public static final int percentage_padding=0x7f010006;
		public static final int percentage_textSize=0x7f010007;
		public static final int percentage_width=0x7f010008;
		public static final int preset_size=0x7f010039;
		public static final int radius_in_meters=0x7f010035;
		public static final int results_limit=0x7f010036;
		public static final int search_text=0x7f010037;
		public static final int show_pictures=0x7f01002e;
		public static final int show_search_box=0x7f010038;
		public static final int show_title_bar=0x7f010030;
		public static final int theme=0x7f01001a;
		public static final int title_bar_background=0x7f010033;
		public static final int title_text=0x7f010031;
		public static final int uiCompass=0x7f010012;
		public static final int uiRotateGestures=0x7f010013;
		public static final int uiScrollGestures=0x7f010014;
		public static final int uiTiltGestures=0x7f010015;
		public static final int uiZoomControls=0x7f010016;
		public static final int uiZoomGestures=0x7f010017;
		public static final int useViewLifecycle=0x7f010018;
		public static final int zOrderOnTop=0x7f010019;
	}
	public static final class drawable {
		public static final int btn_average_aktivated=0x7f020001;
		public static final int btn_average_inactive=0x7f020002;
		public static final int btn_cross_default=0x7f020003;
		public static final int btn_finish=0x7f020004;
		public static final int btn_finish_default=0x7f020005;
		public static final int btn_finish_pressed=0x7f020006;
		public static final int btn_max_aktivated=0x7f020007;
		public static final int btn_max_inactive=0x7f020008;
		public static final int btn_new_default=0x7f020009;
		public static final int btn_new_pressed=0x7f02000a;
		public static final int btn_record=0x7f02000b;
		public static final int btn_record_default=0x7f02000c;
		public static final int btn_record_pressed=0x7f02000d;
		public static final int btn_selector_back=0x7f02000e;
		public static final int btn_selector_close=0x7f02000f;
		public static final int btn_selector_dialog=0x7f020010;
		public static final int btn_selector_menu=0x7f020011;
		public static final int btn_selector_new=0x7f020012;
		public static final int btn_selector_window_close=0x7f020013;

		public static final int com_facebook_button_blue=0x7f020014;
		public static final int com_facebook_button_blue_focused=0x7f020015;
		public static final int com_facebook_button_blue_normal=0x7f020016;
		public static final int com_facebook_button_blue_pressed=0x7f020017;
		public static final int com_facebook_button_check=0x7f020018;
		public static final int com_facebook_button_check_off=0x7f020019;
		public static final int com_facebook_button_check_on=0x7f02001a;

		public static final int com_facebook_button_grey_focused=0x7f02001b;
		public static final int com_facebook_button_grey_normal=0x7f02001c;
		public static final int com_facebook_button_grey_pressed=0x7f02001d;

		public static final int com_facebook_close=0x7f02001e;
		public static final int com_facebook_inverse_icon=0x7f02001f;
		public static final int com_facebook_list_divider=0x7f020020;
		public static final int com_facebook_list_section_header_background=0x7f020021;
		public static final int com_facebook_loginbutton_silver=0x7f020022;
		public static final int com_facebook_logo=0x7f020023;
		public static final int com_facebook_picker_item_background=0x7f020024;
		public static final int com_facebook_picker_list_focused=0x7f020025;
		public static final int com_facebook_picker_list_longpressed=0x7f020026;
		public static final int com_facebook_picker_list_pressed=0x7f020027;
		public static final int com_facebook_picker_list_selector=0x7f020028;
		public static final int com_facebook_picker_list_selector_background_transition=0x7f020029;
		public static final int com_facebook_picker_list_selector_disabled=0x7f02002a;
		public static final int com_facebook_picker_magnifier=0x7f02002b;
		public static final int com_facebook_picker_top_button=0x7f02002c;
		public static final int com_facebook_place_default_icon=0x7f02002d;
		public static final int com_facebook_profile_default_icon=0x7f02002e;
		public static final int com_facebook_profile_picture_blank_portrait=0x7f02002f;
		public static final int com_facebook_profile_picture_blank_square=0x7f020030;
		public static final int com_facebook_tooltip_black_background=0x7f020031;
		public static final int com_facebook_tooltip_black_bottomnub=0x7f020032;
		public static final int com_facebook_tooltip_black_topnub=0x7f020033;
		public static final int com_facebook_tooltip_black_xout=0x7f020034;
		public static final int com_facebook_tooltip_blue_background=0x7f020035;
		public static final int com_facebook_tooltip_blue_bottomnub=0x7f020036;
		public static final int com_facebook_tooltip_blue_topnub=0x7f020037;
		public static final int com_facebook_tooltip_blue_xout=0x7f020038;
		public static final int com_facebook_top_background=0x7f020039;
		public static final int com_facebook_top_button=0x7f02003a;
		public static final int com_facebook_usersettingsfragment_background_gradient=0x7f02003b;

		public static final int common_signin_btn_icon_dark=0x7f02003c;
		public static final int common_signin_btn_icon_disabled_dark=0x7f02003d;
		public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02003e;
		public static final int common_signin_btn_icon_disabled_focus_light=0x7f02003f;
		public static final int common_signin_btn_icon_disabled_light=0x7f020040;
		public static final int common_signin_btn_icon_focus_dark=0x7f020041;
		public static final int common_signin_btn_icon_focus_light=0x7f020042;
		public static final int common_signin_btn_icon_light=0x7f020043;
		public static final int common_signin_btn_icon_normal_dark=0x7f020044;
		public static final int common_signin_btn_icon_normal_light=0x7f020045;
		public static final int common_signin_btn_icon_pressed_dark=0x7f020046;
		public static final int common_signin_btn_icon_pressed_light=0x7f020047;
		public static final int common_signin_btn_text_dark=0x7f020048;
		public static final int common_signin_btn_text_disabled_dark=0x7f020049;
		public static final int common_signin_btn_text_disabled_focus_dark=0x7f02004a;
		public static final int common_signin_btn_text_disabled_focus_light=0x7f02004b;
		public static final int common_signin_btn_text_disabled_light=0x7f02004c;
		public static final int common_signin_btn_text_focus_dark=0x7f02004d;
		public static final int common_signin_btn_text_focus_light=0x7f02004e;
		public static final int common_signin_btn_text_light=0x7f02004f;
		public static final int common_signin_btn_text_normal_dark=0x7f020050;
		public static final int common_signin_btn_text_normal_light=0x7f020051;
		public static final int common_signin_btn_text_pressed_dark=0x7f020052;
		public static final int common_signin_btn_text_pressed_light=0x7f020053;
		public static final int graphic_handle=0x7f020056;
		public static final int graphic_dropshadow_wedge=0x7f020054;
		public static final int graphic_dropshadow_wedge_i=0x7f020055;
		public static final int graphic_instrument_bg=0x7f020057;
		public static final int graphic_instrument_bg2=0x7f020058;
		public static final int graphic_instrument_bg_2=0x7f020059;
		public static final int graphic_instrument_reflection=0x7f02005a;
		public static final int graphic_mini_instrument=0x7f02005b;
		public static final int graphic_quer_full_inner=0x7f02005c;
		public static final int graphic_quer_full_outer=0x7f02005d;
		public static final int graphic_quer_ganz=0x7f02005e;
		public static final int graphic_quer_half_inner=0x7f02005f;
		public static final int graphic_quer_half_outer=0x7f020060;
		public static final int graphic_quer_quad=0x7f020061;
		public static final int graphic_quer_separator=0x7f020062;
		public static final int graphic_record_off_indicator=0x7f020063;
		public static final int graphic_record_on_indicator=0x7f020064;
		public static final int graphic_slider=0x7f020065;
		public static final int graphic_splashscreen_mib=0x7f020066;
		public static final int graphic_splashscreen_mobile=0x7f020067;
		public static final int graphic_tut_connect1=0x7f020068;
		public static final int graphic_tut_connect2=0x7f020069;
		public static final int graphic_tut_connect3=0x7f02006a;
		public static final int graphic_tut_connect4=0x7f02006b;
		public static final int graphic_tut_feature_ml_1=0x7f02006c;
		public static final int graphic_tut_feature_ml_2=0x7f02006d;
		public static final int graphic_tut_feature_mobile_1=0x7f02006e;
		public static final int graphic_tut_feature_mobile_2=0x7f02006f;		
		public static final int graphic_tut_feature_mobile_3=0x7f020070;
		public static final int graphic_tut_feature_mobile_4=0x7f020071;		
		public static final int graphic_vw_logo=0x7f020072;
		public static final int ic_plusone_medium_off_client=0x7f020073;
		public static final int ic_plusone_small_off_client=0x7f020074;

		public static final int ic_plusone_standard_off_client=0x7f020075;
		public static final int ic_plusone_tall_off_client=0x7f020076;
		public static final int icon_arrow=0x7f020077;
		public static final int icon_arrow_left=0x7f020078;
		public static final int icon_arrow_left_down=0x7f020079;
		public static final int icon_back=0x7f02007a;
		
		public static final int icon_back_down=0x7f02007b;
		public static final int icon_close=0x7f02007c;
		public static final int icon_close_down=0x7f02007d;
		public static final int icon_connected=0x7f02007e;
		public static final int icon_delete=0x7f02007f;
		
		public static final int icon_fb_logo=0x7f020080;
		public static final int icon_finish_flag=0x7f020081;
		public static final int icon_forward=0x7f020082;
		public static final int icon_forward_pressed=0x7f020083;
		public static final int icon_live_recorder=0x7f020084;
		
		public static final int icon_logo=0x7f020085;
		public static final int icon_max=0x7f020086;
		public static final int icon_max_bg=0x7f020087;
		public static final int icon_menu=0x7f020088;
		public static final int icon_menu_down=0x7f020089;
		
		public static final int icon_settings=0x7f02008a;
		public static final int icon_track=0x7f02008b;
		public static final int icon_tracklist=0x7f02008c;
		public static final int icon_windowclose=0x7f02008d;
		public static final int icon_windowclose_down=0x7f02008e;
		public static final int marker_finish=0x7f02008f;
		public static final int marker_left=0x7f020090;
		public static final int marker_position=0x7f020091;
		public static final int marker_right=0x7f020092;
		public static final int marker_start=0x7f020093;
		
		public static final int powered_by_google_dark=0x7f02009b;
		public static final int powered_by_google_light=0x7f02009c;
		public static final int stroke_bg = 0x7f02009d;
		public static final int com_facebook_picker_default_separator_color = 0x7f02009e;

		public static final int app_icon = 0x7f020000;

		public static final int menu_item_arrow=0x7f020094;
		public static final int menu_item_bg_color=0x7f020095;
		public static final int menu_item_color=0x7f020096;
		public static final int menu_item_color2=0x7f020097;
		public static final int menu_item_life=0x7f020098;
		public static final int menu_item_settings=0x7f020099;
		public static final int menu_item_tracks=0x7f02009a;
		
	}
	public static final class id {
		public static final int none=0x7f0a0001;
		public static final int normal=0x7f0a0002;
		public static final int satellite=0x7f0a0003;
		public static final int terrain=0x7f0a0004;
		public static final int hybrid=0x7f0a0000;

		public static final int match_parent=0x7f0a000c;
		public static final int wrap_content=0x7f0a000d;
		
		public static final int book_now=0x7f0a000e;
		public static final int buyButton = 0x7f0a000a;
		public static final int selectionDetails = 0x7f0a000b;
		public static final int buy_now = 0x7f0a000f;
		public static final int buy_with_google = 0x7f0a0010;
		public static final int classic = 0x7f0a0011;

		public static final int monochrome = 0x7f0a0013;
		public static final int grayscale = 0x7f0a0012;
		public static final int small = 0x7f0a0015;
		public static final int large = 0x7f0a0014;
		public static final int holo_light = 0x7f0a0006;
		public static final int holo_dark = 0x7f0a0005;

		public static final int production = 0x7f0a0007;
		public static final int sandbox = 0x7f0a0008;
		public static final int strict_sandbox = 0x7f0a0009;
		public static final int com_facebook_usersettingsfragment_logo_image = 0x7f0a0030;
		public static final int com_facebook_usersettingsfragment_profile_name = 0x7f0a0031;
		public static final int com_facebook_usersettingsfragment_login_button = 0x7f0a0032;

		public static final int com_facebook_body_frame=0x7f0a002b;
		public static final int com_facebook_button_xout=0x7f0a002d;

		public static final int com_facebook_picker_title_bar=0x7f0a0027;
		public static final int com_facebook_picker_title_bar_stub=0x7f0a0026;
		public static final int picker_subtitle=0x7f0a0028;
		public static final int com_facebook_search_bar_view=0x7f0a0029;
		public static final int com_facebook_picker_search_text=0x7f0a002a;

		public static final int com_facebook_picker_top_bar=0x7f0a0023;
		public static final int com_facebook_picker_done_button=0x7f0a0024;
		public static final int com_facebook_picker_divider=0x7f0a0025;

		public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f0a002c;
		public static final int com_facebook_tooltip_bubble_view_text_body=0x7f0a002e;
		public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f0a002f;

		public static final int dialog_settings=0x7f0a0033;
		public static final int dialog_settings_title=0x7f0a0034;
		public static final int dialog_settings_unit_text=0x7f0a0035;
		public static final int settings_dialog_unit_switcher=0x7f0a0036;
		public static final int sharingAppImage=0x7f0a0037;
		public static final int sharingAppName=0x7f0a0038;

		
		public static final int com_facebook_picker_image = 0x7f0a001e;
		public static final int com_facebook_picker_checkbox_stub = 0x7f0a0021;

		public static final int com_facebook_picker_list_section_header = 0x7f0a0022;
		public static final int com_facebook_picker_row_activity_circle = 0x7f0a001c;

		public static final int com_facebook_picker_activity_circle=0x7f0a001a;
		public static final int com_facebook_login_activity_progress_bar=0x7f0a001b;

		public static final int drawer_layout=0x7f0a0016;
		public static final int fragment_container = 0x7f0a0017;
		public static final int left_drawer=0x7f0a0018;
		public static final int com_facebook_picker_checkbox=0x7f0a001d;
		public static final int com_facebook_picker_profile_pic_stub=0x7f0a001f;

		public static final int menu_title=0x7f0a004b;
		public static final int menu_button_close=0x7f0a004c;
		public static final int menu_header=0x7f0a004a;
		public static final int left_drawer_portrait=0x7f0a0049;

		public static final int menu_item_tracks=0x7f0a004e;
		public static final int menu_item_tracks_title=0x7f0a004f;
		public static final int menu_item_tracks_count=0x7f0a0050;
		public static final int menu_connect_tutorial=0x7f0a0051;
		public static final int menu_connect_tutorial_title=0x7f0a0052;
		public static final int menu_feature_tutorial=0x7f0a0053;

		public static final int menu_item_settings_layout=0x7f0a0054;
		public static final int menu_item_settings_title=0x7f0a0055;

		public static final int menu_disclaimer=0x7f0a0058;
		public static final int powered_by_skoda_lbl=0x7f0a0057;
		public static final int disclaimer_=0x7f0a0056;

		public static final int drabefen_left_drawer=0x7f0a0059;
		public static final int drabefen_menu_header=0x7f0a005a;
		public static final int drabefen_menu_title=0x7f0a005b;
		public static final int drabefen_menu_button_close=0x7f0a005c;
		public static final int drabefen_menu_item_life=0x7f0a005d;
		public static final int drabefen_menu_item_life_title=0x7f0a005e;
		public static final int drabefen_menu_item_tracks=0x7f0a005f;
		public static final int drabefen_menu_item_tracks_count=0x7f0a0060;
		public static final int drabefen_menu_feature_tutorial=0x7f0a0061;
		public static final int drabefen_menu_connect_tutorial_title=0x7f0a0062;
		
		public static final int bt_dialog_background=0x7f0a0074;
		public static final int bt_dialog_cancel=0x7f0a0075;
		public static final int txTitleNo=0x7f0a0076;
		public static final int txTitle=0x7f0a0077;
		public static final int txTime=0x7f0a0078;
		public static final int txDate=0x7f0a0079;
		public static final int trackList_header_container=0x7f0a007b;
		public static final int btNew=0x7f0a007a;
		public static final int layoutScreen=0x7f0a0063;
		public static final int btBack=0x7f0a0065;
		
		public static final int iconConnected=0x7f0a006a;
		public static final int btStartStop=0x7f0a006c;
		public static final int instrumentText=0x7f0a006d;
		public static final int timer_text_finish=0x7f0a006e;
		
		public static final int timer_icon=0x7f0a006f;
		public static final int timer_text=0x7f0a0070;
		public static final int dialog_close=0x7f0a0071;
		public static final int bt_dialog_close=0x7f0a0072;
		public static final int mid_line=0x7f0a0073;
		
		public static final int tut_header=0x7f0a0064;
		public static final int tut_title=0x7f0a0066;
		public static final int tutViewPager=0x7f0a0067;
		public static final int tutPageIndicator=0x7f0a0068;

		public static final int btMenu=0x7f0a007c;
		
		public static final int com_facebook_picker_list_view = 0x7f0a0019;
		public static final int trackListContainer=0x7f0a00a3;
		public static final int container=0x7f0a0044;
		public static final int liveInstrument=0x7f0a0045;
		public static final int btMax=0x7f0a0046;
		public static final int btAverage=0x7f0a0047;
		public static final int txNumber=0x7f0a0048;
		public static final int map=0x7f0a0090;
		public static final int liveInstrumentWidget=0x7f0a0091;
		public static final int handle=0x7f0a0092;
		public static final int analysis = 0x7f0a0082;
		public static final int chart=0x7f0a0084;
		public static final int llMarkerTime=0x7f0a0088;
		public static final int markerTime=0x7f0a0089;
		
		public static final int analysis_valuesSection = 0x7f0a0085;
		public static final int linearLayout=0x7f0a004d;
		public static final int analysis_labelsAndCharts=0x7f0a0086;
		public static final int chartVScroll=0x7f0a0093;
		public static final int rel_layout=0x7f0a0094;
		public static final int slideUp_content=0x7f0a0083;
		public static final int bt_menu=0x7f0a0069;
		
		public static final int trackList_entry_container = 0x7f0a003b;
		public static final int trackList_entry_delete_container = 0x7f0a0039;
		
		public static final int trackList_entry_delete_deleteButton = 0x7f0a003a;
		
		public static final int txTrackId=0x7f0a003c;

		public static final int trackList_entry_name=0x7f0a003d;
		public static final int trackList_entry_date=0x7f0a003e;

		public static final int trackList_entry_arrow= 0x7f0a003f;
		public static final int trackList_entry_container_2= 0x7f0a0041;
		public static final int trackList_entry_duration=0x7f0a0040;

		public static final int trackList_length_1=0x7f0a0042;
		public static final int trackList_length_2=0x7f0a0043;

		public static final int trackList_listView=0x7f0a007f;
		public static final int trackIcon=0x7f0a007e;
		public static final int trackCount=0x7f0a007d;

		public static final int trackList_empty_container=0x7f0a0080;
		public static final int trackList_empty_text=0x7f0a0081;

		public static final int topBar=0x7f0a008a;
		public static final int tvTrackNumber=0x7f0a008b;
		public static final int tvAnaTitle=0x7f0a008c;

		public static final int tvAnaDetailLine1=0x7f0a008d;
		public static final int tvAnaDetailLine2=0x7f0a008e;
		public static final int share=0x7f0a008f;
		public static final int tvAnaMinutesLabel=0x7f0a009f;
		public static final int tvAnaKilometerLabel=0x7f0a00a0;
		public static final int tvAnaMinutes=0x7f0a00a1;
		public static final int tvAnaKilometer=0x7f0a00a2;
		public static final int rlTimeLine=0x7f0a009d;
		public static final int timeline=0x7f0a009e;

		public static final int analysis_label_speed=0x7f0a0095;		
		public static final int analysis_label_revolutions=0x7f0a0096;
		public static final int analysis_label_long_acceleration=0x7f0a0097;
		public static final int analysis_label_lateral_acceleration=0x7f0a0098;
		public static final int analysis_label_gasPedal=0x7f0a0099;
		public static final int analysis_label_braking=0x7f0a009a;
		
		public static final int analysis_labelsAndCharts_text1=0x7f0a009b;
		public static final int analysis_labelsAndCharts_text2=0x7f0a009c;
		public static final int analysis_speed=0x7f0a0087;
		public static final int trackList_title = 0x7f0a00a4;

		 public static final int com_facebook_picker_title=0x7f0a0020;
		 
		 public static final int bt_close=0x7f0a006b;
			
	}
	public static final class integer {
		public static final int google_play_services_version = 0x7f070000;
	}
	public static final class string {
		
		public static final int app_name = 0x7f080014;
		public static final int menu_app_name = 0x7f080064;
		public static final int splash_app_name = 0x7f080084;
		public static final int tracklist_title = 0x7f080089;
		public static final int tracklist_btn_delete = 0x7f080087;
		public static final int tracklist_empty = 0x7f080088;
		public static final int tracklist_trackcount=0x7f08008a;
		public static final int tracklist_trackcount_single=0x7f08008b;
		public static final int tracklist_H_UNIT =0x7f080085;
		public static final int tracklist_MIN_UNIT =0x7f080086;
		
		public static final int com_facebook_loginview_log_out_button=0x7f08001d;
		public static final int com_facebook_loginview_log_in_button=0x7f08001b;
		
		public static final int app_exit_hint=0x7f080012;
		public static final int MIB_OVERLAY_BTN_Default_ML_BACK_Message=0x7f08000e;
		public static final int MIB_OVERLAY_BTN_Default_ML_BACK_EXIT=0x7f08000d;
		public static final int MIB_OVERLAY_BTN_Default_ML_BACK_BACKGROUND=0x7f08000c;
		
		public static final int menu_tracks=0x7f08006a;
		public static final int menu_recorder=0x7f080068;
		public static final int menu_settings=0x7f080069;
		public static final int menu_imprint=0x7f080067;
		public static final int menu_connect_tutorial=0x7f080065;
		public static final int menu_feature_tutorial=0x7f080066;
		
		public static final int app_id=0x7f080013;
		public static final int unit_desc = 0x7f08008c;
		public static final int unit_shortcut_km = 0x7f08008d;
		public static final int unit_shortcut_mil = 0x7f08008e;

		public static final int com_facebook_loginview_log_out_action=0x7f08001c;
		public static final int com_facebook_loginview_cancel_action=0x7f08001a;
		
		public static final int wallet_buy_button_place_holder = 0x7f080091;
		public static final int common_google_play_services_unknown_issue = 0x7f08003f;
		public static final int common_google_play_services_unsupported_text = 0x7f080041;

		public static final int common_google_play_services_update_text = 0x7f080044;
		public static final int common_google_play_services_network_error_text = 0x7f08003a;
		public static final int common_google_play_services_invalid_account_text = 0x7f080037;
		public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f080032;
		public static final int common_signin_button_text = 0x7f080046;
		public static final int common_signin_button_text_long = 0x7f080047;
		
		public static final int empty_filename=0x7f080048;
		public static final int MESSAGE_DIALOG_ConnectionGuide_Title_1=0x7f080004;
		public static final int MESSAGE_DIALOG_ConnectionGuide_Description_1=0x7f080000;
		
		public static final int MESSAGE_DIALOG_ConnectionGuide_Description_2=0x7f080001;
		public static final int MESSAGE_DIALOG_ConnectionGuide_Description_3=0x7f080002;
		public static final int MESSAGE_DIALOG_ConnectionGuide_Description_4=0x7f080003;
		public static final int MESSAGE_DIALOG_FeatureGuide_Title_1=0x7f08000b;
		public static final int MESSAGE_DIALOG_FeatureGuide_Description_1=0x7f080005;
		public static final int MESSAGE_DIALOG_FeatureGuide_Description_1_2=0x7f080006;
		public static final int MESSAGE_DIALOG_FeatureGuide_Description_2=0x7f080007;
		public static final int MESSAGE_DIALOG_FeatureGuide_Description_3=0x7f080008;
		public static final int MESSAGE_DIALOG_FeatureGuide_Description_4=0x7f080009;
		public static final int MESSAGE_DIALOG_FeatureGuide_Description_5=0x7f08000a;
		
		public static final int com_facebook_loading=0x7f080019;
		public static final int com_facebook_loginview_logged_in_as = 0x7f08001e;
		public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f08001f;
		public static final int com_facebook_picker_done_button_text = 0x7f080022;
		public static final int com_facebook_choose_friends = 0x7f080015;
		
		public static final int com_facebook_nearby = 0x7f080021;
		public static final int com_facebook_requesterror_web_login = 0x7f08002a;
		public static final int com_facebook_requesterror_relogin = 0x7f080029;
		public static final int com_facebook_requesterror_password_changed = 0x7f080026;
		public static final int com_facebook_requesterror_permissions = 0x7f080027;
		public static final int com_facebook_requesterror_reconnect = 0x7f080028;
		public static final int com_facebook_tooltip_default = 0x7f08002b;
		public static final int com_facebook_placepicker_subtitle_catetory_only_format = 0x7f080023;
		
		public static final int com_facebook_placepicker_subtitle_were_here_only_format = 0x7f080025;
		
		public static final int com_facebook_dialogloginactivity_ok_button = 0x7f080016;
		public static final int com_facebook_logo_content_description = 0x7f080020;
		public static final int facebook_post_success =0x7f08004b;
		public static final int facebook_post_failed =0x7f08004a;
		public static final int facebook_network_not_available =0x7f080049;
		public static final int com_facebook_usersettingsfragment_logged_in = 0x7f08002d;
		public static final int com_facebook_usersettingsfragment_not_logged_in = 0x7f08002e;
		public static final int com_facebook_usersettingsfragment_log_in_button = 0x7f08002c;
		public static final int com_facebook_internet_permission_error_title = 0x7f080018;
		public static final int com_facebook_internet_permission_error_message = 0x7f080017;
		public static final int com_facebook_placepicker_subtitle_format = 0x7f080024;

		public static final int common_google_play_services_enable_button = 0x7f08002f;
		public static final int common_google_play_services_enable_text = 0x7f080030;
		public static final int common_google_play_services_enable_title = 0x7f080031;
		public static final int common_google_play_services_install_button = 0x7f080033;
		public static final int common_google_play_services_install_text_phone = 0x7f080034;

		public static final int common_google_play_services_install_text_tablet = 0x7f080035;
		public static final int common_google_play_services_install_title = 0x7f080036;
		public static final int common_google_play_services_invalid_account_title = 0x7f080038;
		public static final int common_google_play_services_needs_enabling_title = 0x7f080039;
		public static final int common_google_play_services_network_error_title = 0x7f08003b;
		public static final int common_google_play_services_notification_needs_installation_title = 0x7f08003c;

		public static final int common_google_play_services_notification_needs_update_title = 0x7f08003d;
		public static final int common_google_play_services_notification_ticker = 0x7f08003e;
		public static final int common_google_play_services_unsupported_date_text = 0x7f080040;
		public static final int common_google_play_services_unsupported_title = 0x7f080042;
		public static final int common_google_play_services_update_button = 0x7f080043;
		public static final int common_google_play_services_update_title = 0x7f080045;

		public static final int update_play_services = 0x7f08008f;
		public static final int update_play_services_ok = 0x7f080090;

		public static final int liveRecorder_vehicle_type_not_supported=0x7f080063;
		public static final int liveRecorder_no_gps_position=0x7f080060;
		public static final int liveRecorder_enable_gps=0x7f08005f;
		public static final int liveRecorder_connect=0x7f08005d;
		public static final int liveRecorder_connect_failed=0x7f08005e;
		public static final int liveRecorder_btn_REC=0x7f08005c;
		public static final int liveRecorder_btn_FIN=0x7f08005b;
		public static final int liveRecorder_title=0x7f080061;
		public static final int liveRecorder_track_saved=0x7f080062;
		
		public static final int liveRecorder_acc_vehicle_data_not_available=0x7f08005a;

		public static final int liveInstrument_SPEED=0x7f080057;
		public static final int liveInstrument_RPM=0x7f080055;
		public static final int liveInstrument_G_FORCE=0x7f08004f;
		public static final int liveInstrument_G_FORCE_LEFT_RIGHT=0x7f080051;
		public static final int liveInstrument_G_FORCE_FRONT_REAR=0x7f080050;
		public static final int liveInstrument_BREAKING=0x7f08004c;
		public static final int liveInstrument_GAS=0x7f08004e;
		
		public static final int liveInstrument_SPEED_UNIT=0x7f080058;
		public static final int liveInstrument_SPEED_UNIT_IMPERIAL=0x7f080059;
		public static final int liveInstrument_RPM_UNIT=0x7f080056;
		public static final int liveInstrument_G_FORCE_POS_UNIT=0x7f080053;
		public static final int liveInstrument_G_FORCE_NEG_UNIT=0x7f080052;
		public static final int liveInstrument_BREAKING_UNIT=0x7f08004d;
		public static final int liveInstrument_PRESSURE_UNIT=0x7f080054;
		
		public static final int socialsharing_duration=0x7f080070;
		public static final int socialsharing_duration_unit=0x7f080071;
		public static final int socialsharing_distance=0x7f08006d;
		public static final int socialsharing_distance_unit=0x7f08006e;
		public static final int socialsharing_distance_unit_imperial=0x7f08006f;
		public static final int socialsharing_speed=0x7f08007c;
		public static final int socialsharing_gforce_unit=0x7f080078;
		public static final int socialsharing_speed_unit=0x7f08007d;
		public static final int socialsharing_speed_unit_imperial=0x7f08007e;
		public static final int socialsharing_gas=0x7f080072;
		public static final int socialsharing_gas_unit=0x7f080073;
		public static final int socialsharing_braking=0x7f08006b;
		public static final int socialsharing_braking_unit=0x7f08006c;
		public static final int socialsharing_rpm=0x7f08007a;
		public static final int socialsharing_rpm_unit=0x7f08007b;
		
		public static final int socialsharing_peak_values=0x7f080079;
		public static final int socialsharing_text1=0x7f08007f;
		public static final int socialsharing_text2=0x7f080080;
		public static final int socialsharing_text3=0x7f080081;
		public static final int socialsharing_text4=0x7f080082;
		public static final int socialsharing_gforce_left=0x7f080075;
		
		public static final int socialsharing_gforce_right=0x7f080077;
		public static final int socialsharing_gforce_rear=0x7f080076;
		public static final int socialsharing_gforce_front=0x7f080074;
		public static final int socialsharing_text5=0x7f080083;
		
		public static final int analysis_btn_AVERAGE=0x7f08000f;
		public static final int analysis_btn_MAX=0x7f080010;
		public static final int analysis_btn_NEW=0x7f080011;

	}
	public static final class xml{
		public static final int feature_tutorial_master=0x7f040000;
		
	}
	public static final class style {
		
		public static final int Theme_IAPTheme=0x7f090000;
		public static final int btn_arrow_right=0x7f090005;
		public static final int tx_analysis_chart_portr_labels=0x7f090020;
		
		public static final int tx_analysis_chart_portr_units=0x7f090022;
		public static final int tx_analysis_chart_landscape=0x7f09001e;
		public static final int tx_analysis_chart_landscape_right=0x7f09001f;
		public static final int btn_top_left=0x7f090008;
		public static final int btn_standard=0x7f090007;
		
		public static final int menu_entry_layout=0x7f09000c;
		public static final int iv_menu_line=0x7f09000b;
		public static final int menu_icon=0x7f09000d;
		public static final int menu_text=0x7f09000e;
		public static final int btn_arrow_right_red=0x7f090006;
				
		public static final int drabefen_iv_menu_line=0x7f090013;
		public static final int drabefen_menu_text=0x7f090014;
		public static final int drabefen_text=0x7f090017;
		public static final int drabefen_title=0x7f090018;
		public static final int drabefen_btn_2=0x7f09000f;
		public static final int tx_analysis_chart_portr_labels_=0x7f090021;
		
		public static final int drabefen_dialog_btn=0x7f090011;
		public static final int drabefen_digit_text=0x7f090012;
		public static final int drabefen_button_1=0x7f090010;
		public static final int drabefen_screen=0x7f090015;
		public static final int drabefen_screen_frame=0x7f090016;

		public static final int com_facebook_loginview_default_style=0x7f090009;
		public static final int com_facebook_loginview_silver_style=0x7f09000a;
		public static final int WalletFragmentDefaultButtonTextAppearance = 0x7f090001;
		public static final int WalletFragmentDefaultDetailsTextAppearance = 0x7f090003;
		public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 0x7f090002;
		public static final int WalletFragmentDefaultStyle = 0x7f090004;

		public static final int tooltip_bubble_text = 0x7f090019;
		public static final int tut_content = 0x7f09001a;
		public static final int tut_header = 0x7f09001b;
		public static final int tut_header2 = 0x7f09001c;
		public static final int tut_text = 0x7f09001d;
	};
	public static final class layout {
		public static final int activity_main=0x7f030000;
		
		public static final int scr_tracklist_portr=0x7f030029;
		public static final int frag_maxav=0x7f030013;
		public static final int scr_preloader_portr=0x7f030028;
		public static final int scr_connect_tutorial=0x7f030026;
		public static final int scr_feature_tutorial_portr=0x7f030027;
		public static final int scr_analysis_portr=0x7f030025;
		public static final int scr_analysis_landsc=0x7f030024;
		public static final int marker_max=0x7f030016;
		public static final int marker_pos=0x7f030017;
		public static final int marker_start=0x7f030019;
		
		public static final int marker_left=0x7f030015;
		public static final int marker_right=0x7f030018;
		public static final int marker_finish=0x7f030014;

		public static final int entry_tracklist_portrait=0x7f030012;
		public static final int tut_connect_1=0x7f03002a;
		public static final int tut_connect_2=0x7f03002b;
		public static final int tut_connect_3=0x7f03002c;
		public static final int tut_connect_4=0x7f03002d;
		public static final int tut_feature_handheld_1=0x7f03002e;
		public static final int tut_feature_handheld_2=0x7f03002f;
		public static final int tut_feature_handheld_3=0x7f030030;
		public static final int tut_feature_handheld_4=0x7f030031;
		public static final int com_facebook_friendpickerfragment=0x7f030001;

		public static final int dialog_settings=0x7f030010;
		public static final int com_facebook_login_activity_layout=0x7f030002;

		public static final int drabefen_scr_maxav=0x7f03001f;
		public static final int drabefen_scr_liverecorder=0x7f03001e;
		public static final int drabefen_scr_feature_tutorial=0x7f03001d;

		public static final int com_facebook_picker_activity_circle_row=0x7f030003;
		public static final int com_facebook_picker_checkbox=0x7f030004;
		public static final int com_facebook_picker_image=0x7f030005;
		public static final int com_facebook_picker_list_section_header=0x7f030007;
		public static final int com_facebook_picker_search_box=0x7f030008;
		public static final int com_facebook_picker_title_bar=0x7f030009;
		public static final int com_facebook_picker_title_bar_stub=0x7f03000a;
		public static final int com_facebook_search_bar_layout=0x7f03000d;
		public static final int com_facebook_picker_list_row=0x7f030006;

		public static final int drabefen_scr_preloader=0x7f030020;
		public static final int drabefen_tut_feature_1=0x7f030022;
		public static final int drabefen_tut_feature_2=0x7f030023;

		public static final int com_facebook_placepickerfragment=0x7f03000b;
		public static final int com_facebook_placepickerfragment_list_row=0x7f03000c;

		public static final int entry_socialsharing=0x7f030011;
		
		public static final int com_facebook_tooltip_bubble = 0x7f03000e;
		public static final int com_facebook_usersettingsfragment = 0x7f03000f;
		public static final int menu = 0x7f03001a;
                public static final int drabefen_menu=0x7f03001c;

		public static final int drabefen_entry_tracklist=0x7f03001b;
		public static final int drabefen_scr_tracklist=0x7f030021;
        
			
	}
	public static final class color {
		public static final int black=0x7f050001;
		public static final int ana_label_dark=0x7f050000;

		public static final int transparent=0x7f05003c;
		public static final int transparentWhite=0x7f05003d;
		
		public static final int li_record_end=0x7f05002a;
		public static final int li_record_start=0x7f05002b;
		public static final int li_play_end=0x7f050028;
		public static final int li_play_start=0x7f050029;
		public static final int red = 0x7f05002d;
		public static final int red_6_k=0x7f050039;
		public static final int grey_dark=0x7f05001e;
		
		public static final int red_t=0x7f05003b;
		public static final int red_6=0x7f050037;
		public static final int red_1=0x7f05002e;
		public static final int l_grey_1=0x7f050022;
		public static final int l_grey_2=0x7f050023;
		public static final int l_grey_4=0x7f050025;
		public static final int l_grey_5=0x7f050026;
		public static final int l_grey_6=0x7f050027;
		
		public static final int grey_dark_1=0x7f05001f;
		public static final int grey_t=0x7f050021;

		public static final int red_1_=0x7f05002f;

		public static final int green_dark=0x7f050018;

		public static final int red_1_k=0x7f050030;
		public static final int red_1_n=0x7f050031;

		public static final int red_6_=0x7f050038;
		public static final int red_6_n=0x7f05003a;
		public static final int grey_light=0x7f050020;

		public static final int red_2=0x7f050032;
		public static final int l_grey_3=0x7f050024;
		public static final int grey=0x7f050019;
		public static final int grey3=0x7f05001b;
		public static final int white=0x7f05004e;
		public static final int menu_background=0x7f05002c;
		public static final int grey2=0x7f05001a;
		public static final int grey9=0x7f05001d;
		public static final int green=0x7f050017;
		public static final int grey7=0x7f05001c;
		public static final int red_3=0x7f050033;
		public static final int red_3_k=0x7f050034;
		public static final int red_4=0x7f050035;
		public static final int red_5=0x7f050036;
		public static final int com_facebook_blue=0x7f050006;
		public static final int com_facebook_usersettingsfragment_not_connected_text_color=0x7f05000c;
		public static final int com_facebook_picker_search_bar_background=0x7f050008;

		public static final int com_facebook_picker_search_bar_text=0x7f050009;
		
		public static final int tut_page_indicator_active=0x7f05003f;
		public static final int tut_page_indicator_inactive=0x7f050040;
		public static final int tut_header_bg=0x7f05003e;

		public static final int com_facebook_usersettingsfragment_connected_text_color = 0x7f05000b;

		public static final int com_facebook_loginview_text_color = 0x7f050007;

		public static final int com_facebook_usersettingsfragment_connected_shadow_color = 0x7f05000a;

		public static final int wallet_bright_foreground_holo_dark = 0x7f050042;
		public static final int wallet_dim_foreground_holo_dark = 0x7f050045;
		public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f050044;
		public static final int wallet_highlighted_text_holo_dark = 0x7f050048;
		public static final int wallet_hint_foreground_holo_dark = 0x7f05004a;

		public static final int wallet_bright_foreground_holo_light = 0x7f050043;
		public static final int wallet_bright_foreground_disabled_holo_light = 0x7f050041;
		public static final int wallet_highlighted_text_holo_light = 0x7f050049;
		public static final int wallet_hint_foreground_holo_light = 0x7f05004b;
		public static final int wallet_link_text_light = 0x7f05004d;
		public static final int wallet_primary_text_holo_light = 0x7f050051;
		public static final int wallet_secondary_text_holo_dark = 0x7f050052;
		public static final int wallet_dim_foreground_inverse_holo_dark = 0x7f050047;
		public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f050046;
		public static final int wallet_holo_blue_light = 0x7f05004c;

		public static final int chartGradientGreen = 0x7f050003;
		public static final int chartGradientDarkGreen = 0x7f050002;
		public static final int chartGradientRed = 0x7f050004;
	
		public static final int chartSelected_bg = 0x7f050005;
		public static final int common_action_bar_splitter = 0x7f05000d;
		public static final int common_signin_btn_dark_text_default = 0x7f05000e;

		public static final int common_signin_btn_light_text_disabled = 0x7f050014;
		public static final int common_signin_btn_dark_text_disabled = 0x7f05000f;

		public static final int common_signin_btn_dark_text_pressed = 0x7f050011;
		public static final int common_signin_btn_dark_text_focused = 0x7f050010;

		public static final int common_signin_btn_default_background = 0x7f050012;

		public static final int common_signin_btn_light_text_pressed = 0x7f050016;
		public static final int common_signin_btn_light_text_default = 0x7f050013;

		public static final int common_signin_btn_light_text_focused = 0x7f050015;

		public static final int common_signin_btn_text_dark = 0x7f05004f;
		public static final int common_signin_btn_text_light = 0x7f050050;
	}
	public static final class dimen {
		public static final int com_facebook_loginview_text_size=0x7f060005;
		public static final int com_facebook_loginview_padding_bottom=0x7f060001;
		public static final int com_facebook_loginview_padding_left=0x7f060002;
		public static final int com_facebook_loginview_padding_right=0x7f060003;
		public static final int com_facebook_loginview_padding_top=0x7f060004;
		public static final int com_facebook_tooltip_horizontal_padding=0x7f06000a;
		public static final int com_facebook_loginview_compound_drawable_padding=0x7f060000;
		public static final int drabefen_text_size_10=0x7f06000d;
		public static final int drabefen_text_size_12=0x7f06000e;
		public static final int drabefen_text_size_4_1=0x7f060010;
		public static final int drabefen_text_size_3_1=0x7f06000f;
		public static final int com_facebook_profilepictureview_preset_size_small=0x7f060009;
		public static final int com_facebook_profilepictureview_preset_size_normal=0x7f060008;
		public static final int com_facebook_profilepictureview_preset_size_large=0x7f060007;
		public static final int com_facebook_usersettingsfragment_profile_picture_height=0x7f06000b;
		public static final int com_facebook_usersettingsfragment_profile_picture_width=0x7f06000c;
		public static final int com_facebook_picker_divider_width=0x7f060011;
		public static final int com_facebook_picker_place_image_size=0x7f060006;
	}

	public static final class styleable {
		
		public static final int [] MLButton = {
			R.attr.font,
			R.attr.percentage_height,
			R.attr.percentage_marginBottom,
			R.attr.percentage_marginLeft,
			R.attr.percentage_marginRight,
			R.attr.percentage_marginTop,
			R.attr.percentage_textSize,
			R.attr.percentage_width
		};
		
		public static final int MLButton_font = 0;
		
		public static final int MLButton_percentage_textSize=6;
		public static final int MLButton_percentage_width=7;
		public static final int MLButton_percentage_height=1;
		public static final int MLButton_percentage_marginTop=5;
		public static final int MLButton_percentage_marginLeft=3;
		public static final int MLButton_percentage_marginBottom=2;
		public static final int MLButton_percentage_marginRight=4;
		
		public static final int [] MLRelativeLayout = {
			R.attr.percentage_height,
			R.attr.percentage_marginBottom,
			R.attr.percentage_marginLeft,
			R.attr.percentage_marginRight,
			R.attr.percentage_marginTop,
			R.attr.percentage_width
		};
		
		public static final int MLRelativeLayout_percentage_width=5;
		public static final int MLRelativeLayout_percentage_height=0;
		public static final int MLRelativeLayout_percentage_marginTop=4;
		public static final int MLRelativeLayout_percentage_marginLeft=2;
		public static final int MLRelativeLayout_percentage_marginBottom=1;
		public static final int MLRelativeLayout_percentage_marginRight=3;
		
		public static final int [] MLImageView = {
			R.attr.percentage_height,
			R.attr.percentage_marginBottom,
			R.attr.percentage_marginLeft,
			R.attr.percentage_marginRight,
			R.attr.percentage_marginTop,
			R.attr.percentage_width
		};
	
	public static final int MLImageView_percentage_width=5;
	public static final int MLImageView_percentage_height=0;
	public static final int MLImageView_percentage_marginTop=4;
	public static final int MLImageView_percentage_marginLeft=2;
	public static final int MLImageView_percentage_marginBottom=1;
	public static final int MLImageView_percentage_marginRight=3;
	
	public static final int [] TextViewFont = {
		R.attr.font,
		R.attr.percentage_height,
		R.attr.percentage_marginBottom,
		R.attr.percentage_marginLeft,
		R.attr.percentage_marginRight,
		R.attr.percentage_marginTop,
		R.attr.percentage_textSize,
		R.attr.percentage_width
	};

		public static final int [] MapAttrs = {
			attr.mapType,
			attr.cameraBearing,
			attr.cameraTargetLat,
			attr.cameraTargetLng,
			attr.cameraTilt,
			attr.cameraZoom,
			attr.uiCompass,
			attr.uiRotateGestures,
			attr.uiScrollGestures,
			attr.uiTiltGestures,
			attr.uiZoomControls,
			attr.uiZoomGestures,
			attr.useViewLifecycle,
			attr.zOrderOnTop
		};

		public static final int [] com_facebook_friend_picker_fragment = {
			attr.multi_select
		};

		public static final int [] com_facebook_login_view = {
			attr.confirm_logout,
			attr.fetch_user_info,
			attr.login_text,
			attr.logout_text
		};

		public static final int [] com_facebook_picker_fragment = {
			attr.show_pictures,
			attr.extra_fields,
			attr.show_title_bar,
			attr.title_text,
			attr.done_button_text,
			attr.title_bar_background,
			attr.done_button_background
		};

		public static final int [] com_facebook_place_picker_fragment = {
			attr.radius_in_meters,
			attr.results_limit,
			attr.search_text,
			attr.show_search_box
		};

		public static final int [] com_facebook_profile_picture_view = {
			attr.preset_size,
			attr.is_cropped
		};

		public static final int [] AdsAttrs = {
			attr.adSize,
			attr.adSizes,
			attr.adUnitId
		};

		public static final int [] WalletFragmentOptions = {
			attr.theme,
			attr.environment,
			attr.fragmentStyle,
			attr.fragmentMode
		};

		public static final int [] WalletFragmentStyle = {
			attr.buyButtonHeight,
			attr.buyButtonWidth,
			attr.buyButtonText,
			attr.buyButtonAppearance,
			attr.maskedWalletDetailsTextAppearance,
			attr.maskedWalletDetailsHeaderTextAppearance,
			attr.maskedWalletDetailsBackground,
			attr.maskedWalletDetailsButtonTextAppearance,
			attr.maskedWalletDetailsButtonBackground,
			attr.maskedWalletDetailsLogoTextColor,
			attr.maskedWalletDetailsLogoImageType
		};

		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;

		public static final int MapAttrs_mapType = 0;
		public static final int MapAttrs_cameraBearing = 1;
		public static final int MapAttrs_cameraTargetLat = 2;
		public static final int MapAttrs_cameraTargetLng = 3;
		public static final int MapAttrs_cameraTilt = 4;
		public static final int MapAttrs_cameraZoom = 5;
		public static final int MapAttrs_uiCompass = 6;
		public static final int MapAttrs_uiRotateGestures = 7;
		public static final int MapAttrs_uiScrollGestures = 8;
		public static final int MapAttrs_uiTiltGestures = 9;
		public static final int MapAttrs_uiZoomControls = 10;
		public static final int MapAttrs_uiZoomGestures = 11;
		public static final int MapAttrs_useViewLifecycle = 12;
		public static final int MapAttrs_zOrderOnTop = 13;

		public static final int com_facebook_friend_picker_fragment_multi_select = 0;
		public static final int com_facebook_login_view_confirm_logout = 0;
		public static final int com_facebook_login_view_fetch_user_info = 1;
		public static final int com_facebook_login_view_login_text = 2;
		public static final int com_facebook_login_view_logout_text = 3;
		public static final int com_facebook_picker_fragment_show_pictures = 0;
		public static final int com_facebook_picker_fragment_extra_fields = 1;
		public static final int com_facebook_picker_fragment_show_title_bar = 2;
		public static final int com_facebook_picker_fragment_title_text = 3;
		public static final int com_facebook_picker_fragment_done_button_text = 4;
		public static final int com_facebook_picker_fragment_title_bar_background = 5;
		public static final int com_facebook_picker_fragment_done_button_background = 6;
		public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
		public static final int com_facebook_place_picker_fragment_results_limit = 1;
		public static final int com_facebook_place_picker_fragment_search_text = 2;
		public static final int com_facebook_place_picker_fragment_show_search_box = 3;
		public static final int com_facebook_profile_picture_view_preset_size = 0;
		public static final int com_facebook_profile_picture_view_is_cropped = 1;

		public static final int WalletFragmentOptions_theme = 0;
		public static final int WalletFragmentOptions_environment = 1;
		public static final int WalletFragmentOptions_fragmentStyle = 2;
		public static final int WalletFragmentOptions_fragmentMode = 3;	
		public static final int WalletFragmentStyle_buyButtonHeight = 0;
		public static final int WalletFragmentStyle_buyButtonWidth = 1;
		public static final int WalletFragmentStyle_buyButtonText = 2;
		public static final int WalletFragmentStyle_buyButtonAppearance = 3;
		public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
		public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
		public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
		public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
		public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
		public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
		public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
		
		public static final int TextViewFont_percentage_textSize=6;
		public static final int TextViewFont_percentage_width=7;
		public static final int TextViewFont_percentage_height=1;
		public static final int TextViewFont_percentage_marginTop=5;
		public static final int TextViewFont_percentage_marginLeft=3;
		public static final int TextViewFont_percentage_marginBottom=2;
		public static final int TextViewFont_percentage_marginRight=4;
		public static final int TextViewFont_font=0;
	}
}
