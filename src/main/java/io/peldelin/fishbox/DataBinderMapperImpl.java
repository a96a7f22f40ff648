/*
 * Resolves Android layout resource ids to data-binding objects, and maps view tag strings back to
 * those layout ids. The static table turns each R.layout id into a dense internal number from 1 to
 * 59. getDataBinder checks the root view's tag and uses that number to pick one of two switch
 * methods. Each switch case builds the matching binding class only if the tag string matches
 * exactly. Two lazily loaded nested tables handle the reverse tag-to-layout lookup and the
 * BR-id-to-name lookup. collectDependencies adds the library's own mapper as an extra source of
 * bindings.
 */
package io.peldelin.fishbox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.peldelin.fishbox.databinding.ActivityMainBindingImpl;
import io.peldelin.fishbox.databinding.BottomSheetFragmentMyPlacesForecastBindingImpl;
import io.peldelin.fishbox.databinding.DialogMyPlacesForecastDeleteBindingImpl;
import io.peldelin.fishbox.databinding.DialogMyPlacesForecastDeleteConfirmBindingImpl;
import io.peldelin.fishbox.databinding.FragmentAboutBindingImpl;
import io.peldelin.fishbox.databinding.FragmentAddNewPlaceBindingImpl;
import io.peldelin.fishbox.databinding.FragmentChooseMapPlaceBindingImpl;
import io.peldelin.fishbox.databinding.FragmentContractInfoBindingImpl;
import io.peldelin.fishbox.databinding.FragmentDiagramBindingImpl;
import io.peldelin.fishbox.databinding.FragmentFeedbackBindingImpl;
import io.peldelin.fishbox.databinding.FragmentFishingForecastBindingImpl;
import io.peldelin.fishbox.databinding.FragmentFishingForecastBitesBindingImpl;
import io.peldelin.fishbox.databinding.FragmentFishingForecastContentBindingImpl;
import io.peldelin.fishbox.databinding.FragmentForecastBindingImpl;
import io.peldelin.fishbox.databinding.FragmentForecastBitesBindingImpl;
import io.peldelin.fishbox.databinding.FragmentForecastContainerBindingImpl;
import io.peldelin.fishbox.databinding.FragmentForecastTableBindingImpl;
import io.peldelin.fishbox.databinding.FragmentForecastTidesBindingImpl;
import io.peldelin.fishbox.databinding.FragmentForecastWaveBindingImpl;
import io.peldelin.fishbox.databinding.FragmentForecastWeatherForecastBindingImpl;
import io.peldelin.fishbox.databinding.FragmentHourlyWeatherBindingImpl;
import io.peldelin.fishbox.databinding.FragmentHourlyWeatherTableItemBindingImpl;
import io.peldelin.fishbox.databinding.FragmentHourlyWeatherTableItemShortBindingImpl;
import io.peldelin.fishbox.databinding.FragmentHowToUseBindingImpl;
import io.peldelin.fishbox.databinding.FragmentKnotCategoriesBindingImpl;
import io.peldelin.fishbox.databinding.FragmentKnotCategoryContentBindingImpl;
import io.peldelin.fishbox.databinding.FragmentKnotDescriptionBindingImpl;
import io.peldelin.fishbox.databinding.FragmentKnotDescriptionImageBindingImpl;
import io.peldelin.fishbox.databinding.FragmentKnotFullScreenVideoBindingImpl;
import io.peldelin.fishbox.databinding.FragmentKnotPartScreenVideoBindingImpl;
import io.peldelin.fishbox.databinding.FragmentKnotSearchBindingImpl;
import io.peldelin.fishbox.databinding.FragmentMapBindingImpl;
import io.peldelin.fishbox.databinding.FragmentMapSettingsBindingImpl;
import io.peldelin.fishbox.databinding.FragmentMoreBindingImpl;
import io.peldelin.fishbox.databinding.FragmentOnboardingBindingImpl;
import io.peldelin.fishbox.databinding.FragmentOnboardingFishingForecastBindingImpl;
import io.peldelin.fishbox.databinding.FragmentOnboardingFishingKnotsBindingImpl;
import io.peldelin.fishbox.databinding.FragmentOnboardingLocalFishingSpotsBindingImpl;
import io.peldelin.fishbox.databinding.FragmentOnboardingTideWeatherForecastBindingImpl;
import io.peldelin.fishbox.databinding.FragmentPaywallBindingImpl;
import io.peldelin.fishbox.databinding.FragmentPaywallContainerBindingImpl;
import io.peldelin.fishbox.databinding.FragmentPaywallContentBindingImpl;
import io.peldelin.fishbox.databinding.FragmentPaywallTrialBindingImpl;
import io.peldelin.fishbox.databinding.FragmentSearchBindingImpl;
import io.peldelin.fishbox.databinding.FragmentSolunarBindingImpl;
import io.peldelin.fishbox.databinding.FragmentSplashBindingImpl;
import io.peldelin.fishbox.databinding.FragmentUnitsBindingImpl;
import io.peldelin.fishbox.databinding.FragmentUsefulBindingImpl;
import io.peldelin.fishbox.databinding.ViewFishingForecastFactorsBindingImpl;
import io.peldelin.fishbox.databinding.ViewHolderContractInfoBindingImpl;
import io.peldelin.fishbox.databinding.ViewHolderForecastTidesExtremeTideBindingImpl;
import io.peldelin.fishbox.databinding.ViewHolderMyPlacesForecastBindingImpl;
import io.peldelin.fishbox.databinding.ViewHolderSearchBindingImpl;
import io.peldelin.fishbox.databinding.ViewHolderSearchTitleBindingImpl;
import io.peldelin.fishbox.databinding.ViewKnotCategoryBindingImpl;
import io.peldelin.fishbox.databinding.ViewKnotCategoryContentBindingImpl;
import io.peldelin.fishbox.databinding.ViewRatingBarBindingImpl;
import io.peldelin.fishbox.databinding.ViewStoriesItemBindingImpl;
import io.peldelin.fishbox.databinding.ViewSubscriptionOptionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The layout list lives in three places that must agree: the internal constants and lookup table,
 * the switch cases, and InnerLayoutIdLookup. If a layout is added to only one of them, it resolves
 * in one direction but yields null or 0 in the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 and run without gaps up to 59, because 0 is the value
   * SparseIntArray.get returns for a missing key. An id of 0 would be indistinguishable from
   * "layout not handled here" and would be rejected by the > 0 check in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTMYPLACESFORECAST = 2;

  private static final int LAYOUT_DIALOGMYPLACESFORECASTDELETE = 3;

  private static final int LAYOUT_DIALOGMYPLACESFORECASTDELETECONFIRM = 4;

  private static final int LAYOUT_FRAGMENTABOUT = 5;

  private static final int LAYOUT_FRAGMENTADDNEWPLACE = 6;

  private static final int LAYOUT_FRAGMENTCHOOSEMAPPLACE = 7;

  private static final int LAYOUT_FRAGMENTCONTRACTINFO = 8;

  private static final int LAYOUT_FRAGMENTDIAGRAM = 9;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 10;

  private static final int LAYOUT_FRAGMENTFISHINGFORECAST = 11;

  private static final int LAYOUT_FRAGMENTFISHINGFORECASTBITES = 12;

  private static final int LAYOUT_FRAGMENTFISHINGFORECASTCONTENT = 13;

  private static final int LAYOUT_FRAGMENTFORECAST = 14;

  private static final int LAYOUT_FRAGMENTFORECASTBITES = 15;

  private static final int LAYOUT_FRAGMENTFORECASTCONTAINER = 16;

  private static final int LAYOUT_FRAGMENTFORECASTTABLE = 17;

  private static final int LAYOUT_FRAGMENTFORECASTTIDES = 18;

  private static final int LAYOUT_FRAGMENTFORECASTWAVE = 19;

  private static final int LAYOUT_FRAGMENTFORECASTWEATHERFORECAST = 20;

  private static final int LAYOUT_FRAGMENTHOURLYWEATHER = 21;

  private static final int LAYOUT_FRAGMENTHOURLYWEATHERTABLEITEM = 22;

  private static final int LAYOUT_FRAGMENTHOURLYWEATHERTABLEITEMSHORT = 23;

  private static final int LAYOUT_FRAGMENTHOWTOUSE = 24;

  /**
   * Ids are in alphabetical order of the layout names. Position in that order decides which switch
   * method handles a layout, so inserting a name in the middle shifts every later constant.
   */
  private static final int LAYOUT_FRAGMENTKNOTCATEGORIES = 25;

  private static final int LAYOUT_FRAGMENTKNOTCATEGORYCONTENT = 26;

  private static final int LAYOUT_FRAGMENTKNOTDESCRIPTION = 27;

  private static final int LAYOUT_FRAGMENTKNOTDESCRIPTIONIMAGE = 28;

  private static final int LAYOUT_FRAGMENTKNOTFULLSCREENVIDEO = 29;

  private static final int LAYOUT_FRAGMENTKNOTPARTSCREENVIDEO = 30;

  private static final int LAYOUT_FRAGMENTKNOTSEARCH = 31;

  private static final int LAYOUT_FRAGMENTMAP = 32;

  private static final int LAYOUT_FRAGMENTMAPSETTINGS = 33;

  private static final int LAYOUT_FRAGMENTMORE = 34;

  private static final int LAYOUT_FRAGMENTONBOARDING = 35;

  private static final int LAYOUT_FRAGMENTONBOARDINGFISHINGFORECAST = 36;

  private static final int LAYOUT_FRAGMENTONBOARDINGFISHINGKNOTS = 37;

  private static final int LAYOUT_FRAGMENTONBOARDINGLOCALFISHINGSPOTS = 38;

  private static final int LAYOUT_FRAGMENTONBOARDINGTIDEWEATHERFORECAST = 39;

  private static final int LAYOUT_FRAGMENTPAYWALL = 40;

  private static final int LAYOUT_FRAGMENTPAYWALLCONTAINER = 41;

  private static final int LAYOUT_FRAGMENTPAYWALLCONTENT = 42;

  private static final int LAYOUT_FRAGMENTPAYWALLTRIAL = 43;

  private static final int LAYOUT_FRAGMENTSEARCH = 44;

  private static final int LAYOUT_FRAGMENTSOLUNAR = 45;

  private static final int LAYOUT_FRAGMENTSPLASH = 46;

  private static final int LAYOUT_FRAGMENTUNITS = 47;

  private static final int LAYOUT_FRAGMENTUSEFUL = 48;

  private static final int LAYOUT_VIEWFISHINGFORECASTFACTORS = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_VIEWHOLDERCONTRACTINFO = 50;

  /**
   * Id 51 is the first one sent to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_VIEWHOLDERFORECASTTIDESEXTREMETIDE = 51;

  private static final int LAYOUT_VIEWHOLDERMYPLACESFORECAST = 52;

  private static final int LAYOUT_VIEWHOLDERSEARCH = 53;

  private static final int LAYOUT_VIEWHOLDERSEARCHTITLE = 54;

  private static final int LAYOUT_VIEWKNOTCATEGORY = 55;

  private static final int LAYOUT_VIEWKNOTCATEGORYCONTENT = 56;

  private static final int LAYOUT_VIEWRATINGBAR = 57;

  private static final int LAYOUT_VIEWSTORIESITEM = 58;

  /**
   * Highest internal id. Ids up to 100 still land in the second switch method, but id 101 would
   * give (101 - 1) / 50 = 2. getDataBinder has no branch for 2, so it would return null.
   */
  private static final int LAYOUT_VIEWSUBSCRIPTIONOPTION = 59;

  /**
   * Maps real resource ids, which are large and sparse, to the dense internal ids. The constructor
   * argument 59 equals the number of entries put below and only sizes the storage. Any key not put
   * here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // can read it. Each put pairs a resource id from the R class with its internal constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_my_places_forecast, LAYOUT_BOTTOMSHEETFRAGMENTMYPLACESFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_places_forecast_delete, LAYOUT_DIALOGMYPLACESFORECASTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_places_forecast_delete_confirm, LAYOUT_DIALOGMYPLACESFORECASTDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_place, LAYOUT_FRAGMENTADDNEWPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_map_place, LAYOUT_FRAGMENTCHOOSEMAPPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_info, LAYOUT_FRAGMENTCONTRACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diagram, LAYOUT_FRAGMENTDIAGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fishing_forecast, LAYOUT_FRAGMENTFISHINGFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fishing_forecast_bites, LAYOUT_FRAGMENTFISHINGFORECASTBITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fishing_forecast_content, LAYOUT_FRAGMENTFISHINGFORECASTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forecast, LAYOUT_FRAGMENTFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forecast_bites, LAYOUT_FRAGMENTFORECASTBITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forecast_container, LAYOUT_FRAGMENTFORECASTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forecast_table, LAYOUT_FRAGMENTFORECASTTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forecast_tides, LAYOUT_FRAGMENTFORECASTTIDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forecast_wave, LAYOUT_FRAGMENTFORECASTWAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forecast_weather_forecast, LAYOUT_FRAGMENTFORECASTWEATHERFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hourly_weather, LAYOUT_FRAGMENTHOURLYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hourly_weather_table_item, LAYOUT_FRAGMENTHOURLYWEATHERTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hourly_weather_table_item_short, LAYOUT_FRAGMENTHOURLYWEATHERTABLEITEMSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_how_to_use, LAYOUT_FRAGMENTHOWTOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knot_categories, LAYOUT_FRAGMENTKNOTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knot_category_content, LAYOUT_FRAGMENTKNOTCATEGORYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knot_description, LAYOUT_FRAGMENTKNOTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knot_description_image, LAYOUT_FRAGMENTKNOTDESCRIPTIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knot_full_screen_video, LAYOUT_FRAGMENTKNOTFULLSCREENVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knot_part_screen_video, LAYOUT_FRAGMENTKNOTPARTSCREENVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knot_search, LAYOUT_FRAGMENTKNOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_settings, LAYOUT_FRAGMENTMAPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_fishing_forecast, LAYOUT_FRAGMENTONBOARDINGFISHINGFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_fishing_knots, LAYOUT_FRAGMENTONBOARDINGFISHINGKNOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_local_fishing_spots, LAYOUT_FRAGMENTONBOARDINGLOCALFISHINGSPOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_tide_weather_forecast, LAYOUT_FRAGMENTONBOARDINGTIDEWEATHERFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paywall, LAYOUT_FRAGMENTPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paywall_container, LAYOUT_FRAGMENTPAYWALLCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paywall_content, LAYOUT_FRAGMENTPAYWALLCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paywall_trial, LAYOUT_FRAGMENTPAYWALLTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_solunar, LAYOUT_FRAGMENTSOLUNAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_units, LAYOUT_FRAGMENTUNITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_useful, LAYOUT_FRAGMENTUSEFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fishing_forecast_factors, LAYOUT_VIEWFISHINGFORECASTFACTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_contract_info, LAYOUT_VIEWHOLDERCONTRACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_forecast_tides_extreme_tide, LAYOUT_VIEWHOLDERFORECASTTIDESEXTREMETIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_my_places_forecast, LAYOUT_VIEWHOLDERMYPLACESFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_search, LAYOUT_VIEWHOLDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_search_title, LAYOUT_VIEWHOLDERSEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_knot_category, LAYOUT_VIEWKNOTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_knot_category_content, LAYOUT_VIEWKNOTCATEGORYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rating_bar, LAYOUT_VIEWRATINGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stories_item, LAYOUT_VIEWSTORIESITEM);
    // If a line is removed here, that layout's id reads back as 0. getDataBinder then returns null
    // for it, even though its switch case and tag entry still exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_subscription_option, LAYOUT_VIEWSUBSCRIPTIONOPTION);
  }

  /**
   * Handles internal ids 1 through 50. It compares the view's tag with the one exact string
   * expected for that layout, then builds the binding. If the id is known but the tag is wrong, it
   * throws instead of returning null, so a mismatch surfaces at bind time.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases switch on the internal constants, not on resource ids, so each case label stays a
    // compile-time constant.
    switch(internalId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // String.equals(Object) returns false for any tag that is not a String with this exact
        // content. A view tagged with some other object type therefore reaches the throw below.
        if ("layout/activity_main_0".equals(tag)) {
          // The binding receives the caller's DataBindingComponent and the tagged root view. What
          // it does with them is up to the binding class.
          return new ActivityMainBindingImpl(component, view);
        }
        // The message includes the received tag via string concatenation. The tag cannot be null
        // here, because getDataBinder has already rejected null tags.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFRAGMENTMYPLACESFORECAST: {
        if ("layout/bottom_sheet_fragment_my_places_forecast_0".equals(tag)) {
          return new BottomSheetFragmentMyPlacesForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_fragment_my_places_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMYPLACESFORECASTDELETE: {
        if ("layout/dialog_my_places_forecast_delete_0".equals(tag)) {
          return new DialogMyPlacesForecastDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_places_forecast_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMYPLACESFORECASTDELETECONFIRM: {
        if ("layout/dialog_my_places_forecast_delete_confirm_0".equals(tag)) {
          return new DialogMyPlacesForecastDeleteConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_places_forecast_delete_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDNEWPLACE: {
        if ("layout/fragment_add_new_place_0".equals(tag)) {
          return new FragmentAddNewPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_new_place is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEMAPPLACE: {
        if ("layout/fragment_choose_map_place_0".equals(tag)) {
          return new FragmentChooseMapPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_map_place is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRACTINFO: {
        if ("layout/fragment_contract_info_0".equals(tag)) {
          return new FragmentContractInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIAGRAM: {
        if ("layout/fragment_diagram_0".equals(tag)) {
          return new FragmentDiagramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diagram is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFISHINGFORECAST: {
        if ("layout/fragment_fishing_forecast_0".equals(tag)) {
          return new FragmentFishingForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fishing_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFISHINGFORECASTBITES: {
        if ("layout/fragment_fishing_forecast_bites_0".equals(tag)) {
          return new FragmentFishingForecastBitesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fishing_forecast_bites is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFISHINGFORECASTCONTENT: {
        if ("layout/fragment_fishing_forecast_content_0".equals(tag)) {
          return new FragmentFishingForecastContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fishing_forecast_content is invalid. Received: " + tag);
      }
      // Both fragment_forecast and fragment_forecast_bites start with the same prefix. Only exact
      // equality on the full tag keeps one layout's view from being bound with the other's binding
      // class.
      case  LAYOUT_FRAGMENTFORECAST: {
        if ("layout/fragment_forecast_0".equals(tag)) {
          return new FragmentForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORECASTBITES: {
        if ("layout/fragment_forecast_bites_0".equals(tag)) {
          return new FragmentForecastBitesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forecast_bites is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORECASTCONTAINER: {
        if ("layout/fragment_forecast_container_0".equals(tag)) {
          return new FragmentForecastContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forecast_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORECASTTABLE: {
        if ("layout/fragment_forecast_table_0".equals(tag)) {
          return new FragmentForecastTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forecast_table is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORECASTTIDES: {
        if ("layout/fragment_forecast_tides_0".equals(tag)) {
          return new FragmentForecastTidesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forecast_tides is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORECASTWAVE: {
        if ("layout/fragment_forecast_wave_0".equals(tag)) {
          return new FragmentForecastWaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forecast_wave is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORECASTWEATHERFORECAST: {
        if ("layout/fragment_forecast_weather_forecast_0".equals(tag)) {
          return new FragmentForecastWeatherForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forecast_weather_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOURLYWEATHER: {
        if ("layout/fragment_hourly_weather_0".equals(tag)) {
          return new FragmentHourlyWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hourly_weather is invalid. Received: " + tag);
      }
      // The tags for table_item and table_item_short differ only by the word "short". A prefix or
      // contains test would accept the wrong one, but equals does not.
      case  LAYOUT_FRAGMENTHOURLYWEATHERTABLEITEM: {
        if ("layout/fragment_hourly_weather_table_item_0".equals(tag)) {
          return new FragmentHourlyWeatherTableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hourly_weather_table_item is invalid. Received: " + tag);
      }
      // Separate case and binding class for the short variant. Its tag must match
      // "..._item_short_0" exactly, not the longer item's tag.
      case  LAYOUT_FRAGMENTHOURLYWEATHERTABLEITEMSHORT: {
        if ("layout/fragment_hourly_weather_table_item_short_0".equals(tag)) {
          return new FragmentHourlyWeatherTableItemShortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hourly_weather_table_item_short is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOWTOUSE: {
        if ("layout/fragment_how_to_use_0".equals(tag)) {
          return new FragmentHowToUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_how_to_use is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKNOTCATEGORIES: {
        if ("layout/fragment_knot_categories_0".equals(tag)) {
          return new FragmentKnotCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knot_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKNOTCATEGORYCONTENT: {
        if ("layout/fragment_knot_category_content_0".equals(tag)) {
          return new FragmentKnotCategoryContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knot_category_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKNOTDESCRIPTION: {
        if ("layout/fragment_knot_description_0".equals(tag)) {
          return new FragmentKnotDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knot_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKNOTDESCRIPTIONIMAGE: {
        if ("layout/fragment_knot_description_image_0".equals(tag)) {
          return new FragmentKnotDescriptionImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knot_description_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKNOTFULLSCREENVIDEO: {
        if ("layout/fragment_knot_full_screen_video_0".equals(tag)) {
          return new FragmentKnotFullScreenVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knot_full_screen_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKNOTPARTSCREENVIDEO: {
        if ("layout/fragment_knot_part_screen_video_0".equals(tag)) {
          return new FragmentKnotPartScreenVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knot_part_screen_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKNOTSEARCH: {
        if ("layout/fragment_knot_search_0".equals(tag)) {
          return new FragmentKnotSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knot_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAP: {
        if ("layout/fragment_map_0".equals(tag)) {
          return new FragmentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPSETTINGS: {
        if ("layout/fragment_map_settings_0".equals(tag)) {
          return new FragmentMapSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGFISHINGFORECAST: {
        if ("layout/fragment_onboarding_fishing_forecast_0".equals(tag)) {
          return new FragmentOnboardingFishingForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_fishing_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGFISHINGKNOTS: {
        if ("layout/fragment_onboarding_fishing_knots_0".equals(tag)) {
          return new FragmentOnboardingFishingKnotsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_fishing_knots is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGLOCALFISHINGSPOTS: {
        if ("layout/fragment_onboarding_local_fishing_spots_0".equals(tag)) {
          return new FragmentOnboardingLocalFishingSpotsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_local_fishing_spots is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGTIDEWEATHERFORECAST: {
        if ("layout/fragment_onboarding_tide_weather_forecast_0".equals(tag)) {
          return new FragmentOnboardingTideWeatherForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_tide_weather_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYWALL: {
        if ("layout/fragment_paywall_0".equals(tag)) {
          return new FragmentPaywallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paywall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYWALLCONTAINER: {
        if ("layout/fragment_paywall_container_0".equals(tag)) {
          return new FragmentPaywallContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paywall_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYWALLCONTENT: {
        if ("layout/fragment_paywall_content_0".equals(tag)) {
          return new FragmentPaywallContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paywall_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYWALLTRIAL: {
        if ("layout/fragment_paywall_trial_0".equals(tag)) {
          return new FragmentPaywallTrialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paywall_trial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOLUNAR: {
        if ("layout/fragment_solunar_0".equals(tag)) {
          return new FragmentSolunarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_solunar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNITS: {
        if ("layout/fragment_units_0".equals(tag)) {
          return new FragmentUnitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_units is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSEFUL: {
        if ("layout/fragment_useful_0".equals(tag)) {
          return new FragmentUsefulBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_useful is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFISHINGFORECASTFACTORS: {
        if ("layout/view_fishing_forecast_factors_0".equals(tag)) {
          return new ViewFishingForecastFactorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_fishing_forecast_factors is invalid. Received: " + tag);
      }
      // Last case in this method, internal id 50. Any new layout that sorts after this name
      // belongs in internalGetViewDataBinding1.
      case  LAYOUT_VIEWHOLDERCONTRACTINFO: {
        if ("layout/view_holder_contract_info_0".equals(tag)) {
          return new ViewHolderContractInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_contract_info is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case here, that is, outside 1..50. getDataBinder never routes
    // such ids to this method, so in practice this path is not taken.
    return null;
  }

  /**
   * Same tag check and construction as the first method, for internal ids 51 through 59. With the
   * current nine cases there is room for ids up to 100 before a third method and a third dispatch
   * branch would be needed.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example of routing: view_holder_forecast_tides_extreme_tide has internal id 51.
      // getDataBinder computes (51 - 1) / 50 = 1 and sends it here.
      case  LAYOUT_VIEWHOLDERFORECASTTIDESEXTREMETIDE: {
        if ("layout/view_holder_forecast_tides_extreme_tide_0".equals(tag)) {
          return new ViewHolderForecastTidesExtremeTideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_forecast_tides_extreme_tide is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMYPLACESFORECAST: {
        if ("layout/view_holder_my_places_forecast_0".equals(tag)) {
          return new ViewHolderMyPlacesForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_my_places_forecast is invalid. Received: " + tag);
      }
      // Like the pair below, view_holder_search and view_holder_search_title share a prefix. Exact
      // tag equality decides which binding class is built.
      case  LAYOUT_VIEWHOLDERSEARCH: {
        if ("layout/view_holder_search_0".equals(tag)) {
          return new ViewHolderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_search is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSEARCHTITLE: {
        if ("layout/view_holder_search_title_0".equals(tag)) {
          return new ViewHolderSearchTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_search_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWKNOTCATEGORY: {
        if ("layout/view_knot_category_0".equals(tag)) {
          return new ViewKnotCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_knot_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWKNOTCATEGORYCONTENT: {
        if ("layout/view_knot_category_content_0".equals(tag)) {
          return new ViewKnotCategoryContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_knot_category_content is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRATINGBAR: {
        if ("layout/view_rating_bar_0".equals(tag)) {
          return new ViewRatingBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rating_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTORIESITEM: {
        if ("layout/view_stories_item_0".equals(tag)) {
          return new ViewStoriesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stories_item is invalid. Received: " + tag);
      }
      // Highest internal id, 59. A layout that sorts after this one would get id 60 and still fit
      // in this method.
      case  LAYOUT_VIEWSUBSCRIPTIONOPTION: {
        if ("layout/view_subscription_option_0".equals(tag)) {
          return new ViewSubscriptionOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_subscription_option is invalid. Received: " + tag);
      }
    }
    // Returned only for internal ids without a case in this method.
    return null;
  }

  /**
   * Main entry for a layout whose root is a single view. It returns a new binding for layouts
   * listed here, throws for a listed layout whose view has a missing or wrong tag, and returns
   * null for any layout id not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.view_holder_search reads back as 53. A resource id that was never put into
    // the table reads back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test is the "is this layout handled here" check. It relies on internal ids starting
    // at 1.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so both switch methods compare the same object.
      final Object tag = view.getTag();
      // A null tag is rejected here with a RuntimeException, before any case is tried. A non-null
      // but wrong tag fails later with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits ids into blocks of 50. Id 1 gives 0 / 50 = 0, id 50 gives 49 / 50
      // = 0, and id 53 gives 52 / 50 = 1.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100 come here. Only 51 to 59 currently have cases.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Unknown layout ids fall through to null, leaving the lookup to any other mapper in use, such
    // as the one returned by collectDependencies.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. For a known layout it only checks that
   * the first view has a tag. Every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-internal-id lookup as the single-view overload, with 0 meaning the
    // layout is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. Tags on the remaining views are never read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view has a tag. No binding
    // object is built in either case.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/fragment_map_0" to its R.layout id. It
   * returns 0 when there is no match, the same "not found" value the forward table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. This also avoids forcing InnerLayoutIdLookup
    // to initialize.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys initializes that nested class on first use, so its
    // 59-entry map is built on the first call here, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers. The null check turns a missing key into 0 rather than a
    // NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-resource id into its name. Only id 0 is registered, so every other id
   * yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. That null is passed straight through to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers whose layouts and ids are resolved alongside this one's. Here that is the
   * single mapper from the androidx base adapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, so callers that call this repeatedly get separate
    // mapper objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-resource-id-to-name table in its own class, so it is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to the name "_all", the only name this lookup can return.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-string-to-layout-id table used by getLayoutId. Its keys must match the strings tested in
   * the switch cases character for character. Otherwise a tag would resolve in one direction but
   * be rejected in the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 59 is a sizing hint equal to the number of entries below, not a limit. HashMap still grows
     * as needed, following its load factor.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Same string as the one tested in the LAYOUT_ACTIVITYMAIN case. The value is the real
      // resource id, not the internal constant, so getLayoutId returns ids that getDataBinder
      // accepts.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/bottom_sheet_fragment_my_places_forecast_0", R.layout.bottom_sheet_fragment_my_places_forecast);
      sKeys.put("layout/dialog_my_places_forecast_delete_0", R.layout.dialog_my_places_forecast_delete);
      sKeys.put("layout/dialog_my_places_forecast_delete_confirm_0", R.layout.dialog_my_places_forecast_delete_confirm);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_add_new_place_0", R.layout.fragment_add_new_place);
      sKeys.put("layout/fragment_choose_map_place_0", R.layout.fragment_choose_map_place);
      sKeys.put("layout/fragment_contract_info_0", R.layout.fragment_contract_info);
      sKeys.put("layout/fragment_diagram_0", R.layout.fragment_diagram);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_fishing_forecast_0", R.layout.fragment_fishing_forecast);
      sKeys.put("layout/fragment_fishing_forecast_bites_0", R.layout.fragment_fishing_forecast_bites);
      sKeys.put("layout/fragment_fishing_forecast_content_0", R.layout.fragment_fishing_forecast_content);
      sKeys.put("layout/fragment_forecast_0", R.layout.fragment_forecast);
      sKeys.put("layout/fragment_forecast_bites_0", R.layout.fragment_forecast_bites);
      sKeys.put("layout/fragment_forecast_container_0", R.layout.fragment_forecast_container);
      sKeys.put("layout/fragment_forecast_table_0", R.layout.fragment_forecast_table);
      sKeys.put("layout/fragment_forecast_tides_0", R.layout.fragment_forecast_tides);
      sKeys.put("layout/fragment_forecast_wave_0", R.layout.fragment_forecast_wave);
      sKeys.put("layout/fragment_forecast_weather_forecast_0", R.layout.fragment_forecast_weather_forecast);
      sKeys.put("layout/fragment_hourly_weather_0", R.layout.fragment_hourly_weather);
      sKeys.put("layout/fragment_hourly_weather_table_item_0", R.layout.fragment_hourly_weather_table_item);
      sKeys.put("layout/fragment_hourly_weather_table_item_short_0", R.layout.fragment_hourly_weather_table_item_short);
      sKeys.put("layout/fragment_how_to_use_0", R.layout.fragment_how_to_use);
      sKeys.put("layout/fragment_knot_categories_0", R.layout.fragment_knot_categories);
      sKeys.put("layout/fragment_knot_category_content_0", R.layout.fragment_knot_category_content);
      sKeys.put("layout/fragment_knot_description_0", R.layout.fragment_knot_description);
      sKeys.put("layout/fragment_knot_description_image_0", R.layout.fragment_knot_description_image);
      sKeys.put("layout/fragment_knot_full_screen_video_0", R.layout.fragment_knot_full_screen_video);
      sKeys.put("layout/fragment_knot_part_screen_video_0", R.layout.fragment_knot_part_screen_video);
      sKeys.put("layout/fragment_knot_search_0", R.layout.fragment_knot_search);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_map_settings_0", R.layout.fragment_map_settings);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_onboarding_fishing_forecast_0", R.layout.fragment_onboarding_fishing_forecast);
      sKeys.put("layout/fragment_onboarding_fishing_knots_0", R.layout.fragment_onboarding_fishing_knots);
      sKeys.put("layout/fragment_onboarding_local_fishing_spots_0", R.layout.fragment_onboarding_local_fishing_spots);
      sKeys.put("layout/fragment_onboarding_tide_weather_forecast_0", R.layout.fragment_onboarding_tide_weather_forecast);
      sKeys.put("layout/fragment_paywall_0", R.layout.fragment_paywall);
      sKeys.put("layout/fragment_paywall_container_0", R.layout.fragment_paywall_container);
      sKeys.put("layout/fragment_paywall_content_0", R.layout.fragment_paywall_content);
      sKeys.put("layout/fragment_paywall_trial_0", R.layout.fragment_paywall_trial);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_solunar_0", R.layout.fragment_solunar);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_units_0", R.layout.fragment_units);
      sKeys.put("layout/fragment_useful_0", R.layout.fragment_useful);
      sKeys.put("layout/view_fishing_forecast_factors_0", R.layout.view_fishing_forecast_factors);
      sKeys.put("layout/view_holder_contract_info_0", R.layout.view_holder_contract_info);
      sKeys.put("layout/view_holder_forecast_tides_extreme_tide_0", R.layout.view_holder_forecast_tides_extreme_tide);
      sKeys.put("layout/view_holder_my_places_forecast_0", R.layout.view_holder_my_places_forecast);
      sKeys.put("layout/view_holder_search_0", R.layout.view_holder_search);
      sKeys.put("layout/view_holder_search_title_0", R.layout.view_holder_search_title);
      sKeys.put("layout/view_knot_category_0", R.layout.view_knot_category);
      sKeys.put("layout/view_knot_category_content_0", R.layout.view_knot_category_content);
      sKeys.put("layout/view_rating_bar_0", R.layout.view_rating_bar);
      sKeys.put("layout/view_stories_item_0", R.layout.view_stories_item);
      // Last of the 59 entries, matching the last case in internalGetViewDataBinding1 and the
      // highest internal id.
      sKeys.put("layout/view_subscription_option_0", R.layout.view_subscription_option);
    }
  }
}
