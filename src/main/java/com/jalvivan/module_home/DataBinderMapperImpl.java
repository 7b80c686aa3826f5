/*
 * Links this module's layout resources to their data binding classes, in both directions, and
 * names its binding variables. getDataBinder turns a layout resource ID into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag matches the expected
 * "layout/<name>_0" string, and then builds the matching binding implementation. getLayoutId goes
 * the other way, from tag string to resource ID, through InnerLayoutIdLookup. convertBrIdToString
 * reads InnerBrLookup. collectDependencies lists the mappers of the libraries this module relies
 * on. Each layout must appear in the lookup table, the switch and the tag map, or its lookups come
 * back null or 0.
 */
package com.jalvivan.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.databinding.ActivityAddTextBindingImpl;
import com.jalvivan.module_home.databinding.ActivityCallFlashBindingImpl;
import com.jalvivan.module_home.databinding.ActivityFluorescentLampBindingImpl;
import com.jalvivan.module_home.databinding.ActivityHorseRaceLampBindingImpl;
import com.jalvivan.module_home.databinding.ActivityLightsBindingImpl;
import com.jalvivan.module_home.databinding.ActivityListDemoBindingImpl;
import com.jalvivan.module_home.databinding.ActivityMusicBindingImpl;
import com.jalvivan.module_home.databinding.ActivitySettingLampBindingImpl;
import com.jalvivan.module_home.databinding.ActivitySosBindingImpl;
import com.jalvivan.module_home.databinding.FragmentFlashlightPageBindingImpl;
import com.jalvivan.module_home.databinding.FragmentHomePage2BindingImpl;
import com.jalvivan.module_home.databinding.FragmentHomePageBindingImpl;
import com.jalvivan.module_home.databinding.FragmentMinePageBindingImpl;
import com.jalvivan.module_home.databinding.ItemFlashlightMoreBindingImpl;
import com.jalvivan.module_home.databinding.ItemListDemoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants run from 1 to 15 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYADDTEXT = 1;

  private static final int LAYOUT_ACTIVITYCALLFLASH = 2;

  private static final int LAYOUT_ACTIVITYFLUORESCENTLAMP = 3;

  private static final int LAYOUT_ACTIVITYHORSERACELAMP = 4;

  private static final int LAYOUT_ACTIVITYLIGHTS = 5;

  private static final int LAYOUT_ACTIVITYLISTDEMO = 6;

  private static final int LAYOUT_ACTIVITYMUSIC = 7;

  private static final int LAYOUT_ACTIVITYSETTINGLAMP = 8;

  private static final int LAYOUT_ACTIVITYSOS = 9;

  private static final int LAYOUT_FRAGMENTFLASHLIGHTPAGE = 10;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 11;

  private static final int LAYOUT_FRAGMENTHOMEPAGE2 = 12;

  private static final int LAYOUT_FRAGMENTMINEPAGE = 13;

  private static final int LAYOUT_ITEMFLASHLIGHTMORE = 14;

  private static final int LAYOUT_ITEMLISTDEMO = 15;

  /**
   * Maps each R.layout ID to one of the local constants above; the capacity of 15 matches the
   * entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // The keys are resource IDs and the values are the switch constants, so a layout added here
    // also needs a case in getDataBinder and an entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_add_text, LAYOUT_ACTIVITYADDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_call_flash, LAYOUT_ACTIVITYCALLFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_fluorescent_lamp, LAYOUT_ACTIVITYFLUORESCENTLAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_horse_race_lamp, LAYOUT_ACTIVITYHORSERACELAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_lights, LAYOUT_ACTIVITYLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_list_demo, LAYOUT_ACTIVITYLISTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_music, LAYOUT_ACTIVITYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_setting_lamp, LAYOUT_ACTIVITYSETTINGLAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_sos, LAYOUT_ACTIVITYSOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_flashlight_page, LAYOUT_FRAGMENTFLASHLIGHTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_home_page2, LAYOUT_FRAGMENTHOMEPAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_mine_page, LAYOUT_FRAGMENTMINEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_flashlight_more, LAYOUT_ITEMFLASHLIGHTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_list_demo, LAYOUT_ITEMLISTDEMO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An ID from another module is not a key here, so get yields 0, the positive check fails and
    // the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout is known to belong to this module; a known layout
      // whose root has no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDTEXT: {
          // The tag must equal this exact string; any other tag throws IllegalArgumentException,
          // even though the resource ID already matched.
          if ("layout/activity_add_text_0".equals(tag)) {
            return new ActivityAddTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLFLASH: {
          if ("layout/activity_call_flash_0".equals(tag)) {
            return new ActivityCallFlashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_flash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLUORESCENTLAMP: {
          if ("layout/activity_fluorescent_lamp_0".equals(tag)) {
            return new ActivityFluorescentLampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fluorescent_lamp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHORSERACELAMP: {
          if ("layout/activity_horse_race_lamp_0".equals(tag)) {
            return new ActivityHorseRaceLampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_horse_race_lamp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIGHTS: {
          if ("layout/activity_lights_0".equals(tag)) {
            return new ActivityLightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lights is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTDEMO: {
          if ("layout/activity_list_demo_0".equals(tag)) {
            return new ActivityListDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSIC: {
          if ("layout/activity_music_0".equals(tag)) {
            return new ActivityMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGLAMP: {
          if ("layout/activity_setting_lamp_0".equals(tag)) {
            return new ActivitySettingLampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_lamp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOS: {
          if ("layout/activity_sos_0".equals(tag)) {
            return new ActivitySosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLASHLIGHTPAGE: {
          if ("layout/fragment_flashlight_page_0".equals(tag)) {
            return new FragmentFlashlightPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flashlight_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE2: {
          if ("layout/fragment_home_page2_0".equals(tag)) {
            return new FragmentHomePage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEPAGE: {
          if ("layout/fragment_mine_page_0".equals(tag)) {
            return new FragmentMinePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLASHLIGHTMORE: {
          if ("layout/item_flashlight_more_0".equals(tag)) {
            return new ItemFlashlightMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flashlight_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTDEMO: {
          if ("layout/item_list_demo_0".equals(tag)) {
            return new ItemListDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_demo is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not one of this module's; the caller gets null rather
    // than an exception.
    return null;
  }

  /**
   * Variant for a binding rooted in several views. No layout here has a case in this switch, so a
   * recognized ID still ends in null once the first view's tag has been checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return early, so views[0] below is never read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the map is only filled
    // when a tag lookup is first needed; a missing key unboxes to 0 instead of throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys it lacks, so any ID outside 0 to 7 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are made on every call; the capacity of 8 matches the
    // eight mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvivan.libbasecoreui.DataBinderMapperImpl());
    result.add(new com.jalvivan.module_route.DataBinderMapperImpl());
    result.add(new com.tank.libcore.DataBinderMapperImpl());
    result.add(new com.tank.libdatarepository.DataBinderMapperImpl());
    result.add(new com.tank.libdialogfragment.DataBinderMapperImpl());
    result.add(new com.tank.libpagemanager.DataBinderMapperImpl());
    result.add(new com.tank.librecyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable IDs mapped to their names; ID 0 is the "_all" entry and IDs 1 to 7 are the
   * variables, in alphabetical order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "itemData");
      sKeys.put(2, "itemPosition");
      sKeys.put(3, "loadingText");
      sKeys.put(4, "presenter");
      sKeys.put(5, "status");
      sKeys.put(6, "text");
      sKeys.put(7, "view");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder: the keys are the same tag strings compared there
   * and the values are the resource IDs, so both must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_add_text_0", com.jalvivan.module_home.R.layout.activity_add_text);
      sKeys.put("layout/activity_call_flash_0", com.jalvivan.module_home.R.layout.activity_call_flash);
      sKeys.put("layout/activity_fluorescent_lamp_0", com.jalvivan.module_home.R.layout.activity_fluorescent_lamp);
      sKeys.put("layout/activity_horse_race_lamp_0", com.jalvivan.module_home.R.layout.activity_horse_race_lamp);
      sKeys.put("layout/activity_lights_0", com.jalvivan.module_home.R.layout.activity_lights);
      sKeys.put("layout/activity_list_demo_0", com.jalvivan.module_home.R.layout.activity_list_demo);
      sKeys.put("layout/activity_music_0", com.jalvivan.module_home.R.layout.activity_music);
      sKeys.put("layout/activity_setting_lamp_0", com.jalvivan.module_home.R.layout.activity_setting_lamp);
      sKeys.put("layout/activity_sos_0", com.jalvivan.module_home.R.layout.activity_sos);
      sKeys.put("layout/fragment_flashlight_page_0", com.jalvivan.module_home.R.layout.fragment_flashlight_page);
      sKeys.put("layout/fragment_home_page_0", com.jalvivan.module_home.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_home_page2_0", com.jalvivan.module_home.R.layout.fragment_home_page2);
      sKeys.put("layout/fragment_mine_page_0", com.jalvivan.module_home.R.layout.fragment_mine_page);
      sKeys.put("layout/item_flashlight_more_0", com.jalvivan.module_home.R.layout.item_flashlight_more);
      sKeys.put("layout/item_list_demo_0", com.jalvivan.module_home.R.layout.item_list_demo);
    }
  }
}
