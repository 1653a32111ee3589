/*
 * Maps names to fixed int values as public compile-time constants, with names in alphabetical
 * order and values rising with them in consecutive runs separated by gaps. Java copies each value
 * into any class that reads it when that class is compiled, so a changed value here reaches those
 * classes only after they are recompiled too.
 */
package com.evnelor.sms_plugin;

/**
 * Final, so no subclass can add or shadow constants. It holds no instance state, and every member
 * is a static final int set from a literal.
 */
public final class DrawableIds {
    /**
     * First and lowest value. The abc_ names run from here through abc_vector_test, each one
     * higher than the line before: 2131231130 through 2131231208 covers 79 names in 79 values with
     * no gap.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231130;
    public static final int abc_action_bar_item_background_material = 2131231131;
    public static final int abc_btn_borderless_material = 2131231132;
    public static final int abc_btn_check_material = 2131231133;
    public static final int abc_btn_check_material_anim = 2131231134;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231135;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131231136;
    public static final int abc_btn_colored_material = 2131231137;
    public static final int abc_btn_default_mtrl_shape = 2131231138;
    public static final int abc_btn_radio_material = 2131231139;
    public static final int abc_btn_radio_material_anim = 2131231140;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231141;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231142;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231143;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231144;
    public static final int abc_cab_background_internal_bg = 2131231145;
    public static final int abc_cab_background_top_material = 2131231146;
    public static final int abc_cab_background_top_mtrl_alpha = 2131231147;
    public static final int abc_control_background_material = 2131231148;
    public static final int abc_dialog_material_background = 2131231149;
    public static final int abc_edit_text_material = 2131231150;
    public static final int abc_ic_ab_back_material = 2131231151;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231152;
    public static final int abc_ic_clear_material = 2131231153;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231154;
    public static final int abc_ic_go_search_api_material = 2131231155;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231156;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231157;
    public static final int abc_ic_menu_overflow_material = 2131231158;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231159;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231160;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131231161;
    public static final int abc_ic_search_api_material = 2131231162;
    public static final int abc_ic_voice_search_api_material = 2131231163;
    public static final int abc_item_background_holo_dark = 2131231164;
    public static final int abc_item_background_holo_light = 2131231165;
    public static final int abc_list_divider_material = 2131231166;
    public static final int abc_list_divider_mtrl_alpha = 2131231167;
    public static final int abc_list_focused_holo = 2131231168;
    public static final int abc_list_longpressed_holo = 2131231169;
    public static final int abc_list_pressed_holo_dark = 2131231170;
    public static final int abc_list_pressed_holo_light = 2131231171;
    public static final int abc_list_selector_background_transition_holo_dark = 2131231172;
    public static final int abc_list_selector_background_transition_holo_light = 2131231173;
    public static final int abc_list_selector_disabled_holo_dark = 2131231174;
    public static final int abc_list_selector_disabled_holo_light = 2131231175;
    public static final int abc_list_selector_holo_dark = 2131231176;
    public static final int abc_list_selector_holo_light = 2131231177;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231178;
    public static final int abc_popup_background_mtrl_mult = 2131231179;
    public static final int abc_ratingbar_indicator_material = 2131231180;
    public static final int abc_ratingbar_material = 2131231181;
    public static final int abc_ratingbar_small_material = 2131231182;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231183;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231184;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231185;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131231186;
    public static final int abc_scrubber_track_mtrl_alpha = 2131231187;
    public static final int abc_seekbar_thumb_material = 2131231188;
    public static final int abc_seekbar_tick_mark_material = 2131231189;
    public static final int abc_seekbar_track_material = 2131231190;
    public static final int abc_spinner_mtrl_am_alpha = 2131231191;
    public static final int abc_spinner_textfield_background_material = 2131231192;
    public static final int abc_star_black_48dp = 2131231193;
    public static final int abc_star_half_black_48dp = 2131231194;
    public static final int abc_switch_thumb_material = 2131231195;
    public static final int abc_switch_track_mtrl_alpha = 2131231196;
    public static final int abc_tab_indicator_material = 2131231197;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231198;
    public static final int abc_text_cursor_material = 2131231199;
    public static final int abc_text_select_handle_left_mtrl = 2131231200;
    public static final int abc_text_select_handle_middle_mtrl = 2131231201;
    public static final int abc_text_select_handle_right_mtrl = 2131231202;
    public static final int abc_textfield_activated_mtrl_alpha = 2131231203;
    public static final int abc_textfield_default_mtrl_alpha = 2131231204;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231205;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231206;
    public static final int abc_textfield_search_material = 2131231207;
    public static final int abc_vector_test = 2131231208;
    public static final int arrow_forward_ui4 = 2131231209;
    /**
     * Twelve authsdk_ names in a row, 2131231210 through 2131231221, kept together by their shared
     * prefix in the alphabetical order.
     */
    public static final int authsdk_bg_loading_dialog = 2131231210;
    public static final int authsdk_checkbox_checked_bg = 2131231211;
    public static final int authsdk_checkbox_uncheck_bg = 2131231212;
    public static final int authsdk_dialog_login_btn_bg = 2131231213;
    public static final int authsdk_dialog_shape_corner = 2131231214;
    public static final int authsdk_load_dot_white = 2131231215;
    public static final int authsdk_privacy_btn = 2131231216;
    public static final int authsdk_privacy_btn_normal = 2131231217;
    public static final int authsdk_privacy_btn_press = 2131231218;
    public static final int authsdk_privacyclose_bg = 2131231219;
    public static final int authsdk_return_bg = 2131231220;
    public static final int authsdk_waiting_icon = 2131231221;
    public static final int bottom_bg_shape_ui4 = 2131231222;
    public static final int btn_checkbox_checked_mtrl = 2131231223;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231224;
    public static final int btn_checkbox_unchecked_mtrl = 2131231225;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231226;
    public static final int btn_radio_off_mtrl = 2131231227;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231228;
    public static final int btn_radio_on_mtrl = 2131231229;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231230;
    /**
     * The first gap: the previous value is 2131231230 and this one is 2131231251, a jump of 21.
     * The six dialog_commit_bg names then take 2131231251 through 2131231256, the plain name first
     * and then the ui-suffixed ones in suffix order.
     */
    public static final int dialog_commit_bg = 2131231251;
    public static final int dialog_commit_bg_ui1 = 2131231252;
    public static final int dialog_commit_bg_ui2 = 2131231253;
    public static final int dialog_commit_bg_ui4 = 2131231254;
    public static final int dialog_commit_bg_ui5 = 2131231255;
    public static final int dialog_commit_bg_ui6 = 2131231256;
    /**
     * A second, larger gap: 2131231256 to 2131231691, a jump of 435. From here a run of 18
     * consecutive values reaches phone_bg_shape_ui4 at 2131231708, covering the notification,
     * notify, other_number and phone names.
     */
    public static final int notification_action_background = 2131231691;
    public static final int notification_bg = 2131231692;
    public static final int notification_bg_low = 2131231693;
    public static final int notification_bg_low_normal = 2131231694;
    public static final int notification_bg_low_pressed = 2131231695;
    public static final int notification_bg_normal = 2131231696;
    public static final int notification_bg_normal_pressed = 2131231697;
    public static final int notification_icon_background = 2131231698;
    public static final int notification_template_icon_bg = 2131231699;
    public static final int notification_template_icon_low_bg = 2131231700;
    public static final int notification_tile_bg = 2131231701;
    public static final int notify_panel_notification_icon_bg = 2131231702;
    /**
     * The other_number names keep alphabetical order inside the run: the plain name, then ui1 and
     * ui2, then the ui5 left and right line variants, at 2131231703 through 2131231707.
     */
    public static final int other_number_bg = 2131231703;
    public static final int other_number_bg_ui1 = 2131231704;
    public static final int other_number_bg_ui2 = 2131231705;
    public static final int other_number_left_line_bg_ui5 = 2131231706;
    public static final int other_number_right_line_bg_ui5 = 2131231707;
    public static final int phone_bg_shape_ui4 = 2131231708;
    /**
     * A gap of 63 (2131231708 to 2131231771) opens the sms_ run. It holds seven values through
     * sms_close_page at 2131231777: the plain checked icon, five ui-suffixed ones, then the close
     * page.
     */
    public static final int sms_checked_icon = 2131231771;
    public static final int sms_checked_icon_ui1 = 2131231772;
    public static final int sms_checked_icon_ui2 = 2131231773;
    public static final int sms_checked_icon_ui4 = 2131231774;
    public static final int sms_checked_icon_ui5 = 2131231775;
    public static final int sms_checked_icon_ui6 = 2131231776;
    public static final int sms_close_page = 2131231777;
    /**
     * A last gap of 44 (2131231777 to 2131231821) begins the final run of three:
     * tooltip_frame_dark, tooltip_frame_light, then top_bg_ui4. tooltip sorts before top because
     * its third letter o comes before p.
     */
    public static final int tooltip_frame_dark = 2131231821;
    public static final int tooltip_frame_light = 2131231822;
    /**
     * Highest value in the class, 2131231823, still below the int maximum of 2147483647, so every
     * literal here fits an int without a long suffix.
     */
    public static final int top_bg_ui4 = 2131231823;
}
