/*
 * Keeps cart and white-list entries in one local SQLite table, one row per entry, with the
 * IsWhiteListItem column telling the two lists apart. Writes go through getValues, which flattens
 * a CartFoodMenu and its nested FoodMenu into columns. Reads go through getCartItems or
 * getCartItem, which rebuild both objects from a cursor. Updates find their row by the pair of
 * FoodMenu id (stored as ItemId) and list flag, while deletes use either the row Id or the ItemId
 * alone. One writable database handle is opened in the constructor and reused by the methods
 * below.
 */
package com.talnelio.customer.database.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talnelio.customer.pojo.model.CartFoodMenu;
import com.talnelio.customer.pojo.model.FoodMenu;

import java.util.ArrayList;

public class CartDB extends SQLiteOpenHelper {
    //database
    private SQLiteDatabase sqLiteDatabase;

    //logcat tag
    private static final String LOG = "CartDB";

    //Database Version
    private static final int DATABASE_VERSION = 1;

    //Database Name
    private static final String DATABASE_NAME = "CartDB";

    //Table name
    private static final String TABLE_CART = "CartTable";

    //Id Table Column names
    private static final String COL_ID = "Id";

    //Table Column names
    private static final String COL_ITEM_ID = "ItemId";
    private static final String COL_MENUITEM_ID = "MenuItemID";
    private static final String COL_MEAL_ID = "MealId";
    private static final String COL_ADDRESS_ID = "AddressId";
    private static final String COL_ORDER_ID = "OrderId";
    private static final String COL_QUANTITY = "Quantity";
    private static final String COL_TITLE = "Title";
    private static final String COL_ITEM = "Items";
    private static final String COL_DESCRIPTION = "Description";
    private static final String COL_PRICE = "Price";
    private static final String COL_CHEF = "Chef";
    private static final String COL_CHEF_PREVIEW = "ChefPreview";
    private static final String COL_RATING = "Rating";
    private static final String COL_TOTAL_MEALS = "TotalMeals";
    private static final String COL_DELIVERY_TIME = "DeliveryTime";
    private static final String COL_START_TIME = "StartTime";
    private static final String COL_END_TIME = "EndTime";
    private static final String COL_SCHEDUL_DATE = "SchedulDate";
    private static final String COL_SCHEDUL_ID = "SchedulId";
    private static final String COL_IS_FEATURED = "IsFeatured";
    private static final String COL_SMALL_PREVIEW = "SmallPreview";
    private static final String COL_LARGE_PREVIEW = "LargePreview";
    private static final String COL_IS_WHITE_LIST_ITEM = "IsWhiteListItem";

    //Table Create statement
    private static final String CREATE_TABLE_QUERY = "CREATE TABLE " + TABLE_CART + "(" +
            COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            COL_ITEM_ID + " INT," +
            COL_MENUITEM_ID + " INT," +
            COL_MEAL_ID + " INT," +
            COL_ADDRESS_ID + " INT," +
            COL_ORDER_ID + " INT," +
            COL_QUANTITY + " INT," +
            COL_TITLE + " VARCHAR," +
            COL_ITEM + " VARCHAR," +
            COL_DESCRIPTION + " VARCHAR," +
            COL_PRICE + " DECIMAL," +
            COL_CHEF + " VARCHAR," +
            COL_CHEF_PREVIEW + " VARCHAR," +
            COL_RATING + " FLOAT," +
            COL_TOTAL_MEALS + " VARCHAR," +
            COL_DELIVERY_TIME + " VARCHAR," +
            COL_START_TIME + " VARCHAR," +
            COL_END_TIME + " VARCHAR," +
            COL_SCHEDUL_DATE + " VARCHAR," +
            COL_SCHEDUL_ID + " INT," +
            COL_IS_FEATURED + " INT," +
            COL_SMALL_PREVIEW + " VARCHAR," +
            COL_LARGE_PREVIEW + " VARCHAR," +
            COL_IS_WHITE_LIST_ITEM + " INTEGER" +
            ")";

    /**
     * WHERE query to select a single row with Id
     */
    private static final String WHERE_ID_EQUALS_QUERY = COL_ID + " =?";

    /**
     * WHERE query to select single product with ItemId
     */
    private static final String WHERE_ITEM_ID_EQUALS_QUERY = COL_ITEM_ID + " =?";

    /**
     * WHERE query to select single product with ItemId in one list, the cart or the white list
     */
    private static final String WHERE_ITEM_ID_IN_LIST_QUERY = WHERE_ITEM_ID_EQUALS_QUERY + " AND " + COL_IS_WHITE_LIST_ITEM + " =?";


    /**
     * Passing a null cursor factory gives the platform's default cursors; DATABASE_VERSION is what
     * the helper compares with the stored version to choose between onCreate and onUpgrade.
     */
    public CartDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        // Opening here makes the helper create the file and run onCreate on first use, so the
        // table exists before any other method runs; the helper caches this handle, so later
        // getWritableDatabase calls return the same database.
        sqLiteDatabase = getWritableDatabase();
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet; AUTOINCREMENT on Id means SQLite
        // never hands out a row id again, even after that row is deleted.
        db.execSQL(CREATE_TABLE_QUERY);
    }

    public long InsertCartItems(CartFoodMenu cartFoodMenu) {
        // Always adds a new row, even when the same ItemId is already in that list, so changing an
        // existing entry needs the update methods instead. Returns the new row's Id, or -1 when
        // the insert fails.
        return sqLiteDatabase.insert(TABLE_CART, null, getValues(cartFoodMenu));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CART);
    }


    /**
     * Update cart item by ItemId
     */
    public long UpdateCartItems(CartFoodMenu cartFoodMenu) {
        // Returns the number of rows changed, which is 0 when no row of this object's list has
        // this ItemId. The matching row is overwritten with this object's values; the same item in
        // the other list stays as it is.
        return sqLiteDatabase.update(TABLE_CART, getValues(cartFoodMenu), WHERE_ITEM_ID_IN_LIST_QUERY, new String[]{String.valueOf(cartFoodMenu.getFoodMenu().getId()), String.valueOf(cartFoodMenu.getIsWhiteListItem())});
    }

    /**
     * Add Quentity into cart
     */
    public long addCartItems(CartFoodMenu cartFoodMenu) {
        // The caller's object is changed before the write and keeps the new quantity even if no
        // row matches. For example, quantity 2 becomes 3 in memory and in the row with this
        // ItemId in the object's list.
        cartFoodMenu.setQuantity(cartFoodMenu.getQuantity() + 1);
        // The argument order must match WHERE_ITEM_ID_IN_LIST_QUERY: the FoodMenu id for ItemId
        // first, then the list flag.
        return sqLiteDatabase.update(TABLE_CART, getValues(cartFoodMenu), WHERE_ITEM_ID_IN_LIST_QUERY, new String[]{String.valueOf(cartFoodMenu.getFoodMenu().getId()), String.valueOf(cartFoodMenu.getIsWhiteListItem())});
    }

    /**
     * Remove Quentity from cart
     */
    public long removeCartItems(CartFoodMenu cartFoodMenu) {
        // Quantity never goes below zero: 1 becomes 0, and 0 stays 0. A row at zero is still
        // written back rather than deleted, so removing it takes deleteCartItemsById or
        // deleteCartItemsByItemId.
        if (cartFoodMenu.getQuantity() > 0)
            cartFoodMenu.setQuantity(cartFoodMenu.getQuantity() - 1);

        // Returns the number of rows changed, which is 0 when this item is not in the object's
        // list.
        return sqLiteDatabase.update(TABLE_CART, getValues(cartFoodMenu), WHERE_ITEM_ID_IN_LIST_QUERY, new String[]{String.valueOf(cartFoodMenu.getFoodMenu().getId()), String.valueOf(cartFoodMenu.getIsWhiteListItem())});
    }

    /**
     * Get Information of all cart
     */
    public ArrayList<CartFoodMenu> getAllCartItems(int isWhiteListItem) {
        // The flag is an int placed straight into the SQL, so it needs no quoting; every row of
        // that list comes back, and an empty result means the list holds nothing.
        String selectQuery = "SELECT * FROM " + TABLE_CART + " WHERE " + COL_IS_WHITE_LIST_ITEM + "= " + isWhiteListItem;
        // try-with-resources closes the cursor only after getCartItems has copied every row out,
        // so the returned objects do not depend on it.
        try (Cursor cursor = getWritableDatabase().rawQuery(selectQuery, null)) {
            return getCartItems(cursor);
        }
    }


    /**
     * Get Information of cart items by ItemId
     */
    public ArrayList<CartFoodMenu> getCartItemsById(long itemId, int isWhiteListItem) {
        // Returns a list because inserting does not stop duplicates, so one ItemId can have
        // several rows in the same list.
        String selectQuery = "SELECT * FROM " + TABLE_CART + " WHERE " + COL_ITEM_ID + "= " + itemId + " AND " + COL_IS_WHITE_LIST_ITEM + "= " + isWhiteListItem;
        try (Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null)) {
            return getCartItems(cursor);
        }
    }

    /**
     * Get Information of cart items by ItemId
     */
    public CartFoodMenu getCartItemById(long itemId, int isWhiteListItem) {
        // Same filter as getCartItemsById, but only the first matching row is built, and the
        // result is null when none match.
        String selectQuery = "SELECT * FROM " + TABLE_CART + " WHERE " + COL_ITEM_ID + "= " + itemId + " AND " + COL_IS_WHITE_LIST_ITEM + "= " + isWhiteListItem;
        try (Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null)) {
            return getCartItem(cursor);
        }
    }


    /**
     * Delete CartItem
     */
    public int deleteCartItemsById(int id) {
        // Id is the row's own primary key, so this removes at most one row and returns 0 or 1.
        return sqLiteDatabase.delete(TABLE_CART, WHERE_ID_EQUALS_QUERY, new String[]{id + ""});
    }

    /**
     * Delete CartItem
     */
    public int deleteCartItemsByItemId(int itemId) {
        // The list flag is not part of this filter, so every row with this ItemId is removed, from
        // the cart and the white list alike.
        return sqLiteDatabase.delete(TABLE_CART, WHERE_ITEM_ID_EQUALS_QUERY, new String[]{itemId + ""});
    }

    /**
     * Delete all cart items
     */
    public void deleteAllCartItems() {
        // Clears both lists at once. SQLite keeps the AUTOINCREMENT counter, so new rows keep
        // counting up from the last Id ever used.
        sqLiteDatabase.execSQL("DELETE FROM " + getCartTableName());
    }

    /**
     * get maximum id of the given table
     */
    public int getMaxId(String tableName) {

        // Any table with an Id column can be passed, since the name is placed into the SQL as
        // given.
        String selectQuery = "SELECT MAX(" + COL_ID + ") AS " + COL_ID + " FROM " +tableName;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);

        int maxId = 0;
        // MAX looks only at rows still present: if Ids 1 to 5 were used and row 5 was deleted,
        // this gives 4 while the next insert into this table gets 6.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            maxId = cursor.getInt(cursor.getColumnIndex(COL_ID));
        }
        return maxId;
    }

    /**
     * Walks the cursor from its current position to the end, building one CartFoodMenu per row;
     * the caller owns the cursor and closes it.
     */
    private ArrayList<CartFoodMenu> getCartItems(Cursor cursor) {
        ArrayList<CartFoodMenu> items = new ArrayList<>();

        while (cursor.moveToNext()) {
            CartFoodMenu cartFoodMenu = new CartFoodMenu();

            // The row's own Id goes on the CartFoodMenu, while ItemId goes on the nested FoodMenu
            // below, mirroring how getValues writes them.
            cartFoodMenu.setId(cursor.getInt(cursor.getColumnIndex(COL_ID)));
            cartFoodMenu.setMealId(cursor.getInt(cursor.getColumnIndex(COL_MEAL_ID)));
            cartFoodMenu.setAddressId(cursor.getInt(cursor.getColumnIndex(COL_ADDRESS_ID)));
            cartFoodMenu.setQuantity(cursor.getInt(cursor.getColumnIndex(COL_QUANTITY)));
            cartFoodMenu.setStartTime(cursor.getString(cursor.getColumnIndex(COL_START_TIME)));
            cartFoodMenu.setEndTime(cursor.getString(cursor.getColumnIndex(COL_END_TIME)));
            cartFoodMenu.setDate(cursor.getString(cursor.getColumnIndex(COL_SCHEDUL_DATE)));
            cartFoodMenu.setSchedulId(cursor.getInt(cursor.getColumnIndex(COL_SCHEDUL_ID)));

            FoodMenu foodMenu = new FoodMenu();
            foodMenu.setId(cursor.getInt(cursor.getColumnIndex(COL_ITEM_ID)));
            foodMenu.setMenuItemId(cursor.getInt(cursor.getColumnIndex(COL_MENUITEM_ID)));
            foodMenu.setOrderId(cursor.getInt(cursor.getColumnIndex(COL_ORDER_ID)));
            foodMenu.setTitle(cursor.getString(cursor.getColumnIndex(COL_TITLE)));
            foodMenu.setDescription(cursor.getString(cursor.getColumnIndex(COL_DESCRIPTION)));
            foodMenu.setItems(cursor.getString(cursor.getColumnIndex(COL_ITEM)));
            // Price and Rating are read as text and parsed, so a NULL in either column makes the
            // parse throw; rows written by getValues always carry both.
            foodMenu.setPrice(Double.parseDouble(cursor.getString(cursor.getColumnIndex(COL_PRICE))));
            foodMenu.setChef(cursor.getString(cursor.getColumnIndex(COL_CHEF)));
            foodMenu.setChefPreview(cursor.getString(cursor.getColumnIndex(COL_CHEF_PREVIEW)));
            foodMenu.setRating(Float.parseFloat(cursor.getString(cursor.getColumnIndex(COL_RATING))));
            foodMenu.setTotalMeals(cursor.getString(cursor.getColumnIndex(COL_TOTAL_MEALS)));
            foodMenu.setDeliveryTime(cursor.getString(cursor.getColumnIndex(COL_DELIVERY_TIME)));
            foodMenu.setSmallPreview(cursor.getString(cursor.getColumnIndex(COL_SMALL_PREVIEW)));
            foodMenu.setLargePreview(cursor.getString(cursor.getColumnIndex(COL_LARGE_PREVIEW)));

            cartFoodMenu.setFoodMenu(foodMenu);

            items.add(cartFoodMenu);
        }
        return items;
    }

    /**
     * Returns from inside the loop, so only the first row becomes an object; an empty cursor never
     * enters the loop and falls through to null.
     */
    private CartFoodMenu getCartItem(Cursor cursor) {

        while (cursor.moveToNext()) {
            CartFoodMenu cartFoodMenu = new CartFoodMenu();

            cartFoodMenu.setId(cursor.getInt(cursor.getColumnIndex(COL_ID)));
            cartFoodMenu.setMealId(cursor.getInt(cursor.getColumnIndex(COL_MEAL_ID)));
            cartFoodMenu.setAddressId(cursor.getInt(cursor.getColumnIndex(COL_ADDRESS_ID)));
            cartFoodMenu.setQuantity(cursor.getInt(cursor.getColumnIndex(COL_QUANTITY)));
            cartFoodMenu.setStartTime(cursor.getString(cursor.getColumnIndex(COL_START_TIME)));
            cartFoodMenu.setEndTime(cursor.getString(cursor.getColumnIndex(COL_END_TIME)));
            cartFoodMenu.setDate(cursor.getString(cursor.getColumnIndex(COL_SCHEDUL_DATE)));
            cartFoodMenu.setSchedulId(cursor.getInt(cursor.getColumnIndex(COL_SCHEDUL_ID)));

            FoodMenu foodMenu = new FoodMenu();
            foodMenu.setId(cursor.getInt(cursor.getColumnIndex(COL_ITEM_ID)));
            foodMenu.setMenuItemId(cursor.getInt(cursor.getColumnIndex(COL_MENUITEM_ID)));
            foodMenu.setOrderId(cursor.getInt(cursor.getColumnIndex(COL_ORDER_ID)));
            foodMenu.setTitle(cursor.getString(cursor.getColumnIndex(COL_TITLE)));
            foodMenu.setDescription(cursor.getString(cursor.getColumnIndex(COL_DESCRIPTION)));
            foodMenu.setItems(cursor.getString(cursor.getColumnIndex(COL_ITEM)));
            foodMenu.setPrice(Double.parseDouble(cursor.getString(cursor.getColumnIndex(COL_PRICE))));
            foodMenu.setChef(cursor.getString(cursor.getColumnIndex(COL_CHEF)));
            foodMenu.setChefPreview(cursor.getString(cursor.getColumnIndex(COL_CHEF_PREVIEW)));
            foodMenu.setRating(Float.parseFloat(cursor.getString(cursor.getColumnIndex(COL_RATING))));
            foodMenu.setTotalMeals(cursor.getString(cursor.getColumnIndex(COL_TOTAL_MEALS)));
            foodMenu.setDeliveryTime(cursor.getString(cursor.getColumnIndex(COL_DELIVERY_TIME)));
            foodMenu.setSmallPreview(cursor.getString(cursor.getColumnIndex(COL_SMALL_PREVIEW)));
            foodMenu.setLargePreview(cursor.getString(cursor.getColumnIndex(COL_LARGE_PREVIEW)));

            cartFoodMenu.setFoodMenu(foodMenu);

            return cartFoodMenu;

        }
        return null;
    }

    /**
     * Get values of cart item
     */
    private ContentValues getValues(CartFoodMenu cartFoodMenu) {
        // Every column except Id is set, so inserts let SQLite assign Id and updates never change
        // it. getFoodMenu must not return null, or the first put throws.
        ContentValues cv = new ContentValues();
        // The FoodMenu id becomes ItemId, the key that the update methods and
        // deleteCartItemsByItemId match on.
        cv.put(COL_ITEM_ID, cartFoodMenu.getFoodMenu().getId());
        cv.put(COL_MENUITEM_ID, cartFoodMenu.getFoodMenu().getMenuItemId());
        cv.put(COL_MEAL_ID, cartFoodMenu.getMealId());
        cv.put(COL_ADDRESS_ID, cartFoodMenu.getAddressId());
        cv.put(COL_ORDER_ID, cartFoodMenu.getFoodMenu().getOrderId());
        cv.put(COL_QUANTITY, cartFoodMenu.getQuantity());
        cv.put(COL_TITLE, cartFoodMenu.getFoodMenu().getTitle());
        cv.put(COL_ITEM, cartFoodMenu.getFoodMenu().getItems());
        cv.put(COL_DESCRIPTION, cartFoodMenu.getFoodMenu().getDescription());
        cv.put(COL_PRICE, cartFoodMenu.getFoodMenu().getPrice());
        cv.put(COL_CHEF, cartFoodMenu.getFoodMenu().getChef());
        cv.put(COL_CHEF_PREVIEW, cartFoodMenu.getFoodMenu().getChefPreview());
        cv.put(COL_RATING, cartFoodMenu.getFoodMenu().getRating());
        cv.put(COL_TOTAL_MEALS, cartFoodMenu.getFoodMenu().getTotalMeals());
        cv.put(COL_DELIVERY_TIME, cartFoodMenu.getFoodMenu().getDeliveryTime());
        cv.put(COL_SMALL_PREVIEW, cartFoodMenu.getFoodMenu().getSmallPreview());
        cv.put(COL_LARGE_PREVIEW, cartFoodMenu.getFoodMenu().getLargePreview());
        // This flag picks the list. Updates also match on it, so an object whose flag is changed
        // to the other list no longer finds its old row.
        cv.put(COL_IS_WHITE_LIST_ITEM, cartFoodMenu.getIsWhiteListItem());
        cv.put(COL_START_TIME, cartFoodMenu.getStartTime());
        cv.put(COL_END_TIME, cartFoodMenu.getEndTime());
        cv.put(COL_SCHEDUL_DATE, cartFoodMenu.getDate());
        cv.put(COL_SCHEDUL_ID, cartFoodMenu.getSchedulId());

        return cv;
    }

    /**
     * Lets callers build SQL against this table without repeating its name; deleteAllCartItems
     * uses it as well.
     */
    public String getCartTableName(){
        return TABLE_CART;
    }
}
