/*
 * Declares the customer app's backend API as a Retrofit contract: each method describes one HTTP
 * call, and the annotations supply its verb, relative path, headers and how each argument is
 * bound. Retrofit builds the implementation at runtime. Every method returns an RxJava Single that
 * emits one parsed body or one error, and no request is sent until it is subscribed. Paths have no
 * leading slash, so they resolve against the base URL of whichever Retrofit instance created the
 * proxy. Authenticated calls take the token as the raw Authorization header value. Form calls send
 * HashMap entries as url-encoded fields, and JSON calls send a Gson JsonObject or model as the
 * body.
 */
package com.talnelio.customer.webservices;

import com.talnelio.customer.pojo.GeneralRespons;
import com.talnelio.customer.pojo.model.OtpModel;
import com.talnelio.customer.pojo.response.AdvertisementRespons;
import com.talnelio.customer.pojo.response.MealTimeRespons;
import com.talnelio.customer.pojo.response.address.AddressResponse;
import com.talnelio.customer.pojo.response.businessarea.BusinessAreaRespons;
import com.talnelio.customer.pojo.response.complains.ComplainsResponse;
import com.talnelio.customer.pojo.response.favourite.FavouriteCookListRespons;
import com.talnelio.customer.pojo.response.menus.schedule.MenuScheduleResponse;
import com.talnelio.customer.pojo.response.order_items.OrdersResponse;
import com.talnelio.customer.pojo.response.orders.Order;
import com.talnelio.customer.pojo.response.orders.OrderRespons;
import com.talnelio.customer.pojo.response.otp.OtpResponse;
import com.talnelio.customer.pojo.response.otp.PhoneValidation;
import com.talnelio.customer.pojo.response.otp.ValidationOtpRespons;
import com.talnelio.customer.pojo.response.subzone.SubzoneResponse;
import com.talnelio.customer.pojo.response.user.UserResponse;
import com.talnelio.customer.pojo.response.user_points.PointsResponse;
import com.talnelio.customer.webservices.pojo.APIError;
import com.google.gson.JsonObject;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Proxies come from Retrofit.create. With a body-typed Single, only a 2xx status is parsed into
 * the declared type. Any other status arrives as an HttpException error, so subscribers must
 * handle onError for server-side failures as well as network and parse failures.
 */
public interface TalnelioService {
    /**
     * Each map entry becomes one form field, with the value written through toString. Retrofit
     * rejects a null key or null value with an IllegalArgumentException when the call is built, so
     * callers must omit absent fields rather than put null.
     */
    @FormUrlEncoded
    @POST("Account/Login")
    Single<UserResponse> userLogin(@FieldMap HashMap<String, Object> map);

    /**
     * Uses the same field-map binding as login, so the HashMap keys must match the server's form
     * field names exactly; nothing here checks them.
     */
    @FormUrlEncoded
    @POST("Account/Registration")
    Single<UserResponse> userSignup(@FieldMap HashMap<String, Object> map);

    /**
     * Sends external sign-up data as form fields, and the reply is parsed into the same
     * UserResponse type as ordinary sign-up.
     */
    @FormUrlEncoded
    @POST("Account/ExternalRegistration")
    Single<UserResponse> userSocialSignUp(@FieldMap HashMap<String, Object> map);

    /**
     * Takes one form field named phone; the parameter name suggests an email is also accepted, but
     * the field name sent is always phone.
     */
    @FormUrlEncoded
    @POST("Account/PasswordReset")
    Single<UserResponse> resetPassword(@Field("phone") String mobileOrEmail);

    /**
     * Overloads resetPassword with three path segments instead of a form field, so Java picks the
     * endpoint by argument count. Path values are URL-encoded, so a slash in any of them becomes
     * %2F rather than a new segment.
     */
    @POST("PhoneValidation/ResetPassword/{Messageid}/{Code}/{Password}")
    Single<ValidationOtpRespons> resetPassword(@Path("Messageid") String messageId,
                                               @Path("Code") String otpCode,
                                               @Path("Password") String password);

    /**
     * The page number is inserted as its decimal text, for example page 2 gives
     * .../2/{userid}/{zone}. No range is checked here, so zero or negative pages go to the server
     * as-is.
     */
    @GET("FavouriteMenus/GetFavouriteCoockListWithUserPointByCustomerIdAndZoneId/{pageno}/{userid}/{BusinessZoneId}")
    Single<FavouriteCookListRespons> getAllFavoriteCookList(@Header("Authorization") String token,
                                                            @Path("pageno") int pageno,
                                                            @Path("userid") String userId,
                                                            @Path("BusinessZoneId") String businessZoneId);

    /**
     * Form-posts the favourite fields with the token header. The reply is parsed as APIError, a
     * success payload, since error statuses never reach the parser.
     */
    @FormUrlEncoded
    @POST("FavouriteMenus/Insert")
    Single<APIError> addToFavorite(@Header("Authorization") String token,
                                   @FieldMap HashMap<String, Object> map);

    /**
     * No Authorization header is added, so this call works before login; the sub-zone lookups
     * below are the same.
     */
    @GET("BusinessAreas/GetAll")
    Single<BusinessAreaRespons> getBusinessArea();

    @GET("BusinessZones/GetAllsubzone")
    Single<SubzoneResponse> getAllSubzone();

    /**
     * Takes a primitive long, so an area id can never be null and is sent as its decimal text.
     */
    @GET("BusinessZones/GetAllsubzoneByArea/{areaId}")
    Single<SubzoneResponse> getAllSubzoneByArea(@Path("areaId") long areaId);

    /**
     * Unlike most calls, the body is parsed straight into a List of Order, so the server must
     * return a bare JSON array rather than a wrapper object.
     */
    @GET("Orders/GetAll")
    Single<List<Order>> getAllOrders(@Header("Authorization") String token);

    @GET("MealTime/GetAll")
    Single<MealTimeRespons> getAllMeal(@Header("Authorization") String token);

    @GET("MenuSchedules/GetAll")
    Single<MenuScheduleResponse> getAllMenuScheduleItems(@Header("Authorization") String token);

    /**
     * The id fills the single path segment; a null id makes Retrofit throw an
     * IllegalArgumentException before any request is sent.
     */
    @GET("MenuItems/GetMenuSchedulByUserId/{id}")
    Single<MenuScheduleResponse> getMenuItemById(@Header("Authorization") String token,
                                                 @Path("id") String id);

    /**
     * The date goes into the path verbatim, so its format must match what the server expects; this
     * interface does no date formatting.
     */
    @GET("MenuItems/GetMenuSchedulByCookId/{cookid}/{date}")
    Single<MenuScheduleResponse> GetMenuSchedulByCookIdAndDate(@Header("Authorization") String token,
                                                               @Path("cookid") String cookId,
                                                               @Path("date") String date);

    /**
     * This overload has the same Java name as the previous one but takes an extra meal id before
     * the cook id. Because all arguments are Strings, swapping them still compiles, so argument
     * order must follow the path template.
     */
    @GET("MenuItems/GetMenuSchedulByCookAndMealWithDate/{mealId}/{cookid}/{date}")
    Single<MenuScheduleResponse> GetMenuSchedulByCookIdAndDate(@Header("Authorization") String token,
                                                               @Path("mealId") String mealId,
                                                               @Path("cookid") String cookId,
                                                               @Path("date") String date);

    /**
     * Three-segment form of the zone-and-date lookup.
     */
    @GET("MenuItems/GetMenuSchedulByZoneIdAndDate/{zoneid}/{date}")
    Single<MenuScheduleResponse> GetMenuSchedulByZoneIdAndDate(@Header("Authorization") String token,
                                                               @Path("zoneid") String zoneid,
                                                               @Path("date") String date);

    /**
     * Same route prefix as the three-segment form, with a customer id inserted first. The server
     * tells them apart by segment count, for example .../C/Z/D versus .../Z/D.
     */
    @GET("MenuItems/GetMenuSchedulByZoneIdAndDate/{customerId}/{zoneid}/{date}")
    Single<MenuScheduleResponse> GetMenuSchedulByZoneIdAndDate(@Header("Authorization") String token,
                                                               @Path("customerId") String customerId,
                                                               @Path("zoneid") String zoneid,
                                                               @Path("date") String date);

    /**
     * Meal, zone and date fill three segments in that order.
     */
    @GET("MenuItems/GetMenuSchedulByMealidAndZoneIdAndDate/{mealid}/{zoneid}/{date}")
    Single<MenuScheduleResponse> getMenuSchedulByMealAndZoneWithDate(@Header("Authorization") String token,
                                                                     @Path("mealid") String mealid,
                                                                     @Path("zoneid") String zoneid,
                                                                     @Path("date") String date);

    /**
     * Four-segment overload with the customer id first. As with the zone lookup, all parameters
     * are Strings, so misordered arguments still compile.
     */
    @GET("MenuItems/GetMenuSchedulByMealidAndZoneIdAndDate/{customerId}/{mealid}/{zoneid}/{date}")
    Single<MenuScheduleResponse> getMenuSchedulByMealAndZoneWithDate(@Header("Authorization") String token,
                                                                     @Path("customerId") String customerId,
                                                                     @Path("mealid") String mealid,
                                                                     @Path("zoneid") String zoneid,
                                                                     @Path("date") String date);

    /**
     * These three relative-day lookups take only a zone id. Which day is meant is fixed by the
     * route, not computed on the client.
     */
    @GET("MenuItems/GetDayafterTomorrowMenuSchedulByZoneId/{id}")
    Single<MenuScheduleResponse> GetDayafterTomorrowSchedulByZoneId(@Header("Authorization") String token,
                                                                    @Path("id") String id);

    @GET("MenuItems/GetTodaysMenuSchedulByZoneId/{id}")
    Single<MenuScheduleResponse> GetTodaysSchedulByZoneId(@Header("Authorization") String token,
                                                          @Path("id") String id);

    @GET("MenuItems/GetTomorrowMenuSchedulByZoneId/{id}")
    Single<MenuScheduleResponse> GetTomorrowSchedulByZoneId(@Header("Authorization") String token,
                                                            @Path("id") String id);

    /**
     * Returns the same AddressResponse type as insert and update, so one parser handles all
     * address replies.
     */
    @GET("Addresses/GetFullAddressById/{id}")
    Single<AddressResponse> GetFullAddress(@Header("Authorization") String token, @Path("id") String id);

    /**
     * The fixed Content-Type header marks the JsonObject body as JSON. Gson writes the object's
     * members as they are, so field names must already match the server's schema.
     */
    @Headers({"Content-Type: application/json"})
    @POST("Addresses/Insert")
    Single<AddressResponse> insertAddress(@Header("Authorization") String token,
                                          @Body JsonObject jsonObject);

    /**
     * Mixes a JSON body with two path segments. The address type is a primitive int sent as its
     * decimal text, for example type 1 gives .../Insert/{customerId}/1.
     */
    @Headers({"Content-Type: application/json"})
    @POST("Addresses/Insert/{customerId}/{addressType}")
    Single<AddressResponse> insertAddressByCustomerId(@Header("Authorization") String token,
                                                      @Body JsonObject jsonObject,
                                                      @Path("customerId") String customerId,
                                                      @Path("addressType") int addressType);

    /**
     * PUT with the address id in the path and the new values in the JSON body.
     */
    @Headers({"Content-Type: application/json"})
    @PUT("Addresses/Update/{id}")
    Single<AddressResponse> updateAddress(@Header("Authorization") String token,
                                          @Path("id") String id,
                                          @Body JsonObject jsonObject);

    /**
     * Method is used to send verification code.
     *
     * @return Single<OtpResponse> return an observable of the sms response.
     */
    @Headers({"Content-Type: application/json"})
    @POST("sendsms/json")
    Single<OtpResponse> sendVerificationCode(@Body OtpModel model);

    /**
     * Method is used to cancel an order.
     *
     * @param token   of user
     * @param orderId id of the order to cancel
     * @return Single<APIError> return an observable of the response.
     */
    @GET("OrderItems/Cancel/{id}")
    Single<APIError> deleteOrder(@Header("Authorization") String token,
                                 @Path("id") String orderId);

    /**
     * Method is used upload profile image.
     *
     * @param token    of user
     * @param id       path id of the upload
     * @param filePart image file part
     * @return Single<APIError> return an observable of the response.
     */
    @Multipart
    @PUT("Account/UploadProfileImage/{id}")
    Single<APIError> profileImageUpload(@Header("Authorization") String token,
                                        @Path("id") String id, @Part MultipartBody.Part filePart);

    /**
     * Method is used to get user information.
     *
     * @param token of user
     * @param id    need to userId
     * @return Single<UserResponse> return an observable & user information
     */
    @GET("Users/GetUserById/{id}")
    Single<UserResponse> getUserInfoById(@Header("Authorization") String token,
                                         @Path("id") String id);

    /**
     * Method is used to update user information.
     */
    @Headers({"Content-Type: application/json"})
    @PUT("Users/Update/{id}")
    Single<UserResponse> userProfileUpdate(@Header("Authorization") String token,
                                           @Path("id") String id,
                                           @Body JsonObject request);

    /**
     * Method is used user password change
     *
     * @param token   user token
     * @param request password change request
     * @return APIResponse
     */
    @Headers({"Content-Type: application/json"})
    @POST("Users/ChangePassword")
    Single<APIError> userPasswordReset(@Header("Authorization") String token,
                                       @Body JsonObject request);

    /**
     * Method is used remove favorite cook
     */
    @DELETE("FavouriteMenus/Delete/{id}")
    Single<APIError> deleteFavoriteCook(@Header("Authorization") String token,
                                        @Path("id") Long id);

    /**
     * Paged schedule listing filtered by date. The page is an int and is not validated
     * client-side.
     */
    @GET("MenuSchedules/GetMenuSchedleWithPagenoAndDate/{pageno}/{date}")
    Single<MenuScheduleResponse> GetMenuSchedleWithPagenoAndDate(@Header("Authorization") String token,
                                                                 @Path("pageno") int pageno,
                                                                 @Path("date") String date);

    /**
     * The meal id is a primitive int here, while the zone-based lookups above pass meal ids as
     * Strings; callers must convert to match each signature.
     */
    @GET("MenuSchedules/GetMenuSchedleWithPagenoAndDateAndMealid/{pageno}/{date}/{mealid}")
    Single<MenuScheduleResponse> GetMenuSchedleWithPagenoAndDateAndMealid(@Header("Authorization") String token,
                                                                          @Path("pageno") int pageno,
                                                                          @Path("date") String date,
                                                                          @Path("mealid") int mealid);

    /**
     * Paged listing filtered only by meal id.
     */
    @GET("MenuSchedules/GetMenuSchedleWithPagenoAndMealid/{pageno}/{mealid}")
    Single<MenuScheduleResponse> GetMenuSchedleWithPagenoAndMealId(@Header("Authorization") String token,
                                                                   @Path("pageno") int pageno,
                                                                   @Path("mealid") int mealid);

    /**
     * The token travels as a path segment rather than an Authorization header. isSignUp is a
     * String, so whatever text the caller passes is sent unchanged.
     */
    @POST("PhoneValidation/SendCode/{Token}/{PhoneNo}/{isSignUp}")
    Single<PhoneValidation> sendValidationCode(@Path("Token") String token,
                                               @Path("PhoneNo") String mobileNo,
                                               @Path("isSignUp") String isSignUp);

    /**
     * Confirms a code using the message id returned when the code was sent, so sendValidationCode
     * must complete first to supply that id.
     */
    @POST("PhoneValidation/PhoneValidation/{Messageid}/{Code}")
    Single<ValidationOtpRespons> verificationCode(@Path("Messageid") String messageId,
                                                  @Path("Code") String otpCode);


    /**
     * Paged listing with no filter beyond the page number.
     */
    @GET("MenuSchedules/GetMenuschedulesFromTodayToAbove/{pageno}")
    Single<MenuScheduleResponse> GetMenuschedulesFromTodayToAbove(@Header("Authorization") String token,
                                                                  @Path("pageno") int pageno);


    /**
     * Overload that adds a chef filter. The chef id is a boxed Long, so passing null makes
     * Retrofit throw an IllegalArgumentException at call creation instead of sending a request.
     */
    @GET("MenuSchedules/GetMenuschedulesByChefFromTodayToAbove/{pageno}/{chefId}")
    Single<MenuScheduleResponse> GetMenuschedulesFromTodayToAbove(@Header("Authorization") String token,
                                                                  @Path("pageno") int pageno,
                                                                  @Path("chefId") Long chefId);

    /**
     * Here the zone id is a primitive long, while the next two methods take a boxed Long; only the
     * boxed ones can fail on null.
     */
    @GET("MenuSchedules/GetMenuScheduleWithPagenoAndBusinessZoneId/{pageno}/{businessZoneId}")
    Single<MenuScheduleResponse> GetMenuScheduleWithPagenoAndBusinessZoneId(@Header("Authorization") String token,
                                                                            @Path("pageno") int pageno,
                                                                            @Path("businessZoneId") long businessZoneId);

    /**
     * Page, date and zone fill the path in that order, for example page 1, date D and zone 5 give
     * .../1/D/5.
     */
    @GET("MenuSchedules/GetMenuScheduleWithPagenoAndDateAndBusinessZoneId/{pageno}/{date}/{businesszoneid}")
    Single<MenuScheduleResponse> GetMenuScheduleWithPagenoAndDateAndBusinessZoneId(@Header("Authorization") String token,
                                                                                   @Path("pageno") int pageno,
                                                                                   @Path("date") String date,
                                                                                   @Path("businesszoneid") Long businesszoneid);

    /**
     * Adds a fourth segment for the meal id after the zone id. This differs from the next method,
     * which puts the meal id before the zone id.
     */
    @GET("MenuSchedules/GetMenuScheduleWithPagenoAndDateAndBusinessZoneIdAndMealId/{pageno}/{date}/{businesszoneid}/{mealid}")
    Single<MenuScheduleResponse> GetMenuScheduleWithPagenoAndDateAndBusinessZoneIdAndMealId(@Header("Authorization") String token,
                                                                                            @Path("pageno") int pageno,
                                                                                            @Path("date") String date,
                                                                                            @Path("businesszoneid") Long businesszoneid,
                                                                                            @Path("mealid") int mealid);

    /**
     * Meal id comes before zone id in this path, the reverse of the method above, so the argument
     * order must follow each template separately.
     */
    @GET("MenuSchedules/GetMenuScheduleWithPagenoAndMealIdAndBusinessZoneId/{pageno}/{mealId}/{businessZoneId}")
    Single<MenuScheduleResponse> GetMenuScheduleWithPagenoAndMealIdAndBusinessZoneId(@Header("Authorization") String token,
                                                                                     @Path("pageno") int pageno,
                                                                                     @Path("mealId") int mealid,
                                                                                     @Path("businessZoneId") long businessZoneId);


    /**
     * Unpaged list of order items for one customer, parsed into OrdersResponse.
     */
    @GET("OrderItems/GetAllOrderItemsByCustomerId/{id}")
    Single<OrdersResponse> GetAllOrderItemsByCustomerId(@Header("Authorization") String token,
                                                        @Path("id") String id);

    /**
     * Paged variant that puts the customer id before the page number, the reverse of the
     * favourite-cook listing, where the page comes first.
     */
    @GET("OrderItems/GetAllOrderItemByCustomerIdWithPagenoAndDescendingOrder/{customerId}/{pageno}")
    Single<OrdersResponse> GetAllOrderItemByCustomerIdWithPagenoAndDescendingOrder(@Header("Authorization") String token,
                                                                                   @Path("customerId") String customerId,
                                                                                   @Path("pageno") int pageno);

    /**
     * Order service use to create orders
     */
    @Headers({"Content-Type: application/json"})
    @POST("Orders/Insert")
    Single<OrderRespons> createOrder(@Header("Authorization") String token,
                                     @Body JsonObject jsonObject);

    /**
     * Order service use to create orders
     */
    @Headers({"Content-Type: application/json"})
    @POST("Orders/Insert/{schedulId}")
    Single<OrderRespons> createOrder(@Header("Authorization") String token,
                                     @Path("schedulId") String schedulId,
                                     @Body JsonObject jsonObject);

    /**
     * A rating is a form post of the map's fields. The reply parses as APIError only on a 2xx
     * status.
     */
    @FormUrlEncoded
    @POST("UserPoints/Insert")
    Single<APIError> createRating(@Header("Authorization") String token,
                                  @FieldMap HashMap<String, Object> map);

    /**
     * Existence check keyed by customer and order item. The GeneralRespons body carries the
     * answer, so the caller reads the flag from the body rather than from the HTTP status.
     */
    @GET("UserPoints/isExist/{customerId}/{orderItemId}")
    Single<GeneralRespons> isRated(@Header("Authorization") String token,
                                   @Path("customerId") String customerId,
                                   @Path("orderItemId") String orderItemId);


    /**
     * Same customer and order-item key shape as the rating check, but queried against complaints.
     */
    @GET("UserComplains/isExist/{customerId}/{orderItemId}")
    Single<GeneralRespons> isComplaied(@Header("Authorization") String token,
                                       @Path("customerId") String customerId,
                                       @Path("orderItemId") String orderItemId);


    /**
     * Lists every rating a user has given, with no paging parameter.
     */
    @GET("UserPoints/GetUserPointByUserId/{id}")
    Single<PointsResponse> getAllRatingByUserId(@Header("Authorization") String token,
                                                @Path("id") String id);

    /**
     * createComplain method is used to create Complains
     */
    @FormUrlEncoded
    @POST("UserComplains/Insert")
    Single<APIError> createComplain(@Header("Authorization") String token,
                                    @FieldMap HashMap<String, Object> map);

    /**
     * getAllComplainsByUserId
     */
    @GET("UserComplains/GetUserComplainByUserId/{id}")
    Single<ComplainsResponse> getAllComplainsByUserId(@Header("Authorization") String token,
                                                      @Path("id") String userId);

    /**
     * Needs the token like most calls, but takes no other parameters.
     */
    @GET("Advertisement/Getall")
    Single<AdvertisementRespons> getAllAdvertisement(@Header("Authorization") String token);

}
