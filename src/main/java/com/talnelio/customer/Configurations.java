/*
 * Constants shared by the rest of the app. They cover preference and request keys, address type
 * codes, messaging topic names, support contacts, date and time formats and HTTP client settings.
 * Every member is static final and the class has no methods, so all values are fixed when the
 * class loads and there is no call order to follow. The SMS gateway and API URLs are read from
 * system properties once at that point, and fall back to the BuildConfig values when the property
 * is absent.
 */
package com.talnelio.customer;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class Configurations {

    public static final String PUSH_NOTIFICATION = "pushNotification";


    /**
     * Numeric address type codes 1 to 3. Each pairs by meaning with the string keys below (Home,
     * Office, Others) and with the per-type address and id keys further down.
     */
    public static final int ADDRESS_TYPE_HOME = 1;
    public static final int ADDRESS_TYPE_OFFICE = 2;
    public static final int ADDRESS_TYPE_OTHER = 3;

    //requested address type with zone id type
    public static final String KEY_HOME = "Home";
    public static final String KEY_OFFICE = "Office";
    public static final String KEY_OTHERS = "Others";

    /**
     * Role id 4 is a plain number; it is a value, whereas KEY_ROLE_ID further down is the field
     * name "RoleId".
     */
    public static final int ROLE_ID_CUSTOMER = 4;

    /**
     * Resolved once at class initialization, so setting talnelio.sms.url later in the run has no
     * effect. If the property is not set, BuildConfig.SMS_GATEWAY_URL is used.
     */
    public static final String SMS_GATEWAY_URL = System.getProperty("talnelio.sms.url", BuildConfig.SMS_GATEWAY_URL);

    /**
     * Fallbacks for when no choice has been made: business zone 1 and delivery boy id 0.
     * DELIVERY_BOY_ID is the key the delivery boy value is stored under.
     */
    public static final int DEFAULT_BUSINESS_ZONE_ID = 1;
    public static final String DELIVERY_BOY_ID = "delivery_boy_id";
    public static final int DEFAULT_DELIVERY_BOY_ID = 0;

    // SMS provider identification
    public static final String SMS_ORIGIN = "+15550100001";

    // special character to prefix the otp
    public static final String OTP_DELIMITER = " ";

    /* Broadcast receiver intent filters */
    public static final String REGISTRATION_COMPLETE = "registrationComplete";

    /* Firebase topic names*/
    public static final String TOPIC_GLOBAL = "global";
    /**
     * Topic names must match the sender's topic strings exactly, because a subscription to any
     * other spelling receives nothing.
     */
    public static final String TOPIC_TODAYS_ORDER_END = "todays_order_end";
    public static final String TOPIC_TODAYS_ORDER_START = "todays_order_start";

    /* Shared references file name*/
    public static final String SHARED_PREF = "ah_firebase";

    /* Logged user preferences */
    public static final String KEY_ID = "uid";
    /**
     * These lowercase snake_case keys are separate from the capitalized request keys below. For
     * example, "email" here and "Email" in KEY_USER_EMAIL are different strings and do not
     * collide.
     */
    public static final String KEY_EMAIL = "email";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_NAME = "name";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_REMEMBER_ME = "remember_me";
    public static final String KEY_FOOD_PREFERENCES = "food_preference";
    public static final String KEY_IS_ACTIVE = "is_active";
    public static final String KEY_IS_FIRST = "is_first";
    public static final String KEY_DEVICE_TOKEN = "device_token";
    public static final String KEY_DEVICE_TYPE = "device_type";
    public static final String KEY_AVATAR = "avatar";
    public static final String KEY_AUTH_TYPE = "auth_type";

    /**
     * A separate preference flag, distinct from KEY_IS_FIRST ("is_first"), so the two can be set
     * independently.
     */
    public static final String KEY_IS_FIRST_TIME_CLEAR_DATA = "is_first_time_clear_data";

    /**
     * Holds the same string "phone" as KEY_PHONE, so either constant names the same key wherever
     * both are used.
     */
    public static final String INTENT_KEY_PHONE = "phone";
    public static final String INTENT_KEY_IS_WHITE_LIST = "whitelist";

    public static final String SUPPORT_EMAIL = "admin@foodapp.example";
    public static final String SUPPORT_PHONE = "+15550100000";

    public static final String FAQ_URL = "http://foodapp.example/";
    public static final String ABOUT_URL = "http://www.foodapp.example/aboutus";

    /**
     * Two distinct ids. Android replaces a posted notification only when a new one uses the same
     * id, so notifications posted under these two ids do not replace each other.
     */
    public static final int NOTIFICATION_ID = 100;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;



    // the max qty can add in cart
    public static final int MAX_CART_ITEM = 5;




    //login credentials
    public static final String KEY_USER_EMAIL = "Email";
    /**
     * Capitalized field names, distinct from the lowercase preference keys KEY_EMAIL and
     * KEY_PASSWORD.
     */
    public static final String KEY_USER_PASSWORD = "Password";

    // authentication
    public static final String KEY_IS_EXTERNAL_USER = "IsExternalUser";
    /**
     * Holds the same string as KEY_IS_EXTERNAL_USER, so the two constants can be used
     * interchangeably.
     */
    public static final String IS_EXTERNAL_USER = "IsExternalUser";
    public static final String KEY_IS_AUTHENTICATION = "IsAuthorize";

    //update password
    public static final String KEY_USER_OLD_PASSWORD = "oldPassword";
    public static final String KEY_USER_NEW_PASSWORD = "newPassword";
    /**
     * The int 1 sits between KEY_TODAY (0) and KEY_DAYAFTER_TOMORROW (2) in the same offset
     * scheme.
     */
    public static final int KEY_TOMOEEOW = 1;

    //review information
    public static final String KEY_CUSTOMER_ID = "CustomerId";
    public static final String KEY_ORDERITEM_ID = "OrderItemId";
    public static final String KEY_RATING = "Point";
    public static final String KEY_POINT_TYPE = "PointType";
    public static final String KEY_COMMENT = "Comment";
    /**
     * The key text "CoockId" is a literal string, so it must be kept exactly as spelled for the
     * key to match.
     */
    public static final String KEY_COOK_ID = "CoockId";
    public static final String KEY_DELIVERY_BOY_ID = "DeliveryBoyId";
    /**
     * "OrderItemsId" differs from KEY_ORDERITEM_ID ("OrderItemId") by one letter, so the two are
     * distinct keys.
     */
    public static final String KEY_ORDERITEM_COMPLAIN_ID = "OrderItemsId";
    public static final String KEY_REFERENCE_BY_USER_ID = "ReferenceByUserId";
    public static final String KEY_REFERENCE_TO_USER_ID = "ReferenceToUserId";
    public static final String KEY_ROLE_ID = "RoleId";

    public static final String KEY_IMAGE_URL = "ImageUrl";
    public static final String KEY_ROOT_URL = "RootUrl";


    // day offsets from today
    public static final int KEY_DAYAFTER_TOMORROW = 2;
    public static final int KEY_TODAY = 0;

    // meal position
    public static final String KEY_MEAL_POSITION = "meal_position";
    public static final String KEY_MEAL_ID = "meal_id";

    //file extension
    public static final String KEY_FILENAME = "FileName";
    public static final String KEY_FILE_EXTENTION = "FileExtention";


    public static final String KEY_FIRST_NAME = "FirstName";
    public static final String KEY_LAST_NAME = "LastName";
    public static final String KEY_FULL_NAME = "FullName";

    //address management
    public static final String KEY_HOME_ADDRESS = "HomeAddress";
    /**
     * Each address kind has a value key and an id key. KEY_OTHERS_ADDRESS_ID uses
     * "OtherAddressId", not "Others", and the delivery keys use snake_case while the rest use
     * PascalCase.
     */
    public static final String KEY_HOME_ADDRESS_ID = "HomeAddressId";
    public static final String KEY_OFFICE_ADDRESS = "OfficeAddress";
    public static final String KEY_OFFICE_ADDRESS_ID = "OfficeAddressId";
    public static final String KEY_OTHER_ADDRESS = "OtherAddress";
    public static final String KEY_OTHERS_ADDRESS_ID = "OtherAddressId";
    public static final String KEY_ADDRESS = "Address";
    public static final String KEY_DELIVERY_ZONE_ID = "delivery_zone_id";
    public static final String KEY_DELIVERY_ADDRESS_ID = "delivery_address_id";
    public static final String KEY_BUSINESS_ZONE_ID = "BusinessZoneId";

    /**
     * "Phone" is capitalized, so it is distinct from the lowercase "phone" held by KEY_PHONE and
     * INTENT_KEY_PHONE.
     */
    public static final String KEY_USER_PHONE = "Phone";

    /**
     * Nine distinct phrases, one for each combination of menu schedule filter (meal, date, chef
     * id, zone). Their text contains spaces, so they work as labels rather than as field names.
     */
    public static final String KEY_ALL_MENUSCHEDULE = "all menu schedule";
    public static final String KEY_ALL_MENUSCHEDULE_BY_MEAL = "menu schedule by menutime";
    public static final String KEY_ALL_MENUSCHEDULE_BY_DATE = "menu schedule by date";
    public static final String KEY_ALL_MENUSCHEDULE_BY_CHEFID = "all menu schedule by chef id";
    public static final String KEY_ALL_MENUSCHEDULE_BY_ZONE_MEAL = "menu schedule by ZONE and menutime";
    public static final String KEY_ALL_MENUSCHEDULE_BY_ZONE_DATE_MEAL = "menu schedule by ZONE and Date meal";
    public static final String KEY_ALL_MENUSCHEDULE_BY_ZONE_DATE = "menu schedule by ZONE and Date";
    public static final String KEY_ALL_MENUSCHEDULE_BY_ZONE = "menu schedule by ZONE";
    public static final String KEY_ALL_MENUSCHEDULE_BY_DATE_MEAL = "menu schedule by date and menutime";

    /**
     * All formatters are fixed to Locale.ENGLISH, so month and day names and the AM/PM marker do
     * not depend on the device language. formatter_full has no separator between the date and the
     * hour, so text it parses must join them directly.
     */
    public static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static final SimpleDateFormat formatter_full = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss", Locale.ENGLISH);
    public static final SimpleDateFormat month_formatter = new SimpleDateFormat("MMM", Locale.ENGLISH);
    public static final SimpleDateFormat date_formatter = new SimpleDateFormat("dd", Locale.ENGLISH);
    public static final SimpleDateFormat day_formatter = new SimpleDateFormat("EEE", Locale.ENGLISH);
    public static final SimpleDateFormat _24_hours_format = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
    public static final SimpleDateFormat _12_hour_format = new SimpleDateFormat("hh:mm:ss a", Locale.ENGLISH);


                                                             /*=============  CONFIGURATION===========*/

    public static final boolean NETWORK_LOGGIN_INTERCEPTOR = true;

    /**
     * Both logging switches are true in this build.
     */
    public static final boolean HTTP_LOGGIN_INTERCEPTOR = true;
    /**
     * The integers only select which converter to use: 1 for Gson and 2 for scalars. Their values
     * carry no other meaning.
     */
    public static final int SCALARS_CONVERTER = 2; //Network response convert to string
    public static final int GSON_CONVERTER = 1; //Network response convert to json object
    /**
     * The three HTTP timeouts share the value 5; the unit depends on the code that applies them.
     */
    public static final int HTTP_CONNECT_TIMEOUT= 5;
    public static final int HTTP_READ_TIMEOUT = 5;
    public static final int HTTP_WRITE_TIMEOUT = 5;


    /*API URL; the system property talnelio.api.url points it at another server*/

    public static final String API_URL = System.getProperty("talnelio.api.url", BuildConfig.API_URL);





/*-----------Key Constant-------------*/

    public static  final  String INTENT_KEY_ORDER_LIST= "orderlist";
    /**
     * Intent extra keys used to pass an order list, a food menu or an address between screens.
     */
    public static  final  String INTENT_KEY_FOOD_MENU= "foodmenu";
    public static  final  String INTENT_KEY_ADDRESS= "address";



}
