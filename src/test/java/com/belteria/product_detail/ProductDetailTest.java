/*
 * Opens ProductDetailActivity for demo products and uses its actions, checking each result both on
 * screen and by querying the test server. Adding to cart needs a length chosen in the spinner. The
 * wishlist button can be tapped again after a failed request. A review is posted only with both
 * text and a rating. Product 4 shows its images in the slider instead of the single image view,
 * and buy-now starts ConfirmOrderActivity.
 */
package com.belteria.product_detail;

import android.content.Intent;
import android.view.View;

import com.belteria.R;
import com.belteria.ShopTest;
import com.belteria.confirm_order.ConfirmOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ProductDetailTest extends ShopTest {

    /**
     * Logs in as the demo user and opens the detail screen for productId. It returns once the
     * name, cart count and review total are filled and the pending calls have ended, so later
     * selections are not reset.
     */
    static ProductDetailActivity open(String productId) {
        loginAsDemo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("ProductID", productId);
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        waitFor(() -> activity.txt_product_name.length() > 0 && activity.txt_count.length() > 0 && activity.txt_review_total.length() > 0);
        // the length list comes twice (detail and attributes), each resetting the choice: let both land
        waitForCalls();
        return activity;
    }

    /**
     * Counts the lines in user 1's cart as the server holds them, independent of what the screen
     * shows.
     */
    static int cartLines() {
        return api("get_cart_item", "UserId", "1").CartData.CartItem.size();
    }

    @Test
    public void addsToCartOnceALengthIsChosen() {
        ProductDetailActivity activity = open("2");
        assertEquals("Carriage Bolt M10", activity.txt_product_name.getText().toString());
        assertEquals("Rs. 18.00", activity.txt_product_price.getText().toString());
        assertEquals("2", activity.txt_count.getText().toString());

        // With no length chosen, the tap only toasts, and the cart keeps its 2 demo lines.
        activity.findViewById(R.id.ll_addtocart).performClick();
        assertEquals(activity.getString(R.string.e_length), lastToast());
        assertEquals(2, cartLines());

        // Idling the main looper delivers the spinner selection before the click that reads it.
        activity.spn_length.setSelection(2);
        shadowOf(getMainLooper()).idle();
        activity.findViewById(R.id.ll_addtocart).performClick();
        // The count view goes from 2 to 3 once the add is confirmed, and the new third line (index
        // 2) carries the chosen length.
        waitFor(() -> "3".contentEquals(activity.txt_count.getText()));
        assertEquals("Added to cart", lastToast());
        assertEquals("75 mm", api("get_cart_item", "UserId", "1").CartData.CartItem.get(2).LengthValue);
    }

    @Test
    public void addsToWishlistAndPostsAReview() {
        ProductDetailActivity activity = open("2");
        // The first tap's request fails, so the wishlist keeps its single demo item.
        server.failing = "add_wishlist";
        activity.findViewById(R.id.ll_wishlist).performClick();
        waitForCalls();
        assertEquals(1, api("get_wishlist", "UserId", "1").WishListData.size());
        server.failing = null;
        shadowOf(getMainLooper()).idle(); // the view takes a second click only after this
        activity.findViewById(R.id.ll_wishlist).performClick();
        // The retry succeeds, and the server's wishlist goes from 1 item to 2.
        waitFor(() -> api("get_wishlist", "UserId", "1").WishListData.size() == 2);

        assertEquals(View.VISIBLE, activity.ll_review.getVisibility());
        activity.findViewById(R.id.img_send).performClick();
        assertEquals(activity.getString(R.string.e_write_review), lastToast());
        // The toast is cleared so that the next assertion sees a new toast for
        // text-without-rating, not the one left from the empty attempt.
        ShadowToast.reset();
        activity.edt_send_message.setText("Fits well");
        shadowOf(getMainLooper()).idle();
        activity.findViewById(R.id.img_send).performClick();
        assertEquals(activity.getString(R.string.e_write_review), lastToast());

        activity.rb_rating_by_user.setRating(4);
        shadowOf(getMainLooper()).idle();
        activity.findViewById(R.id.img_send).performClick();
        // After a successful post the review box is hidden and the review list gets an adapter;
        // the total then reads one review, and the server holds the text.
        waitFor(() -> activity.ll_review.getVisibility() == View.GONE && activity.rv_review.getAdapter() != null);
        assertEquals("Reviews (1)", activity.txt_review_total.getText().toString());
        assertEquals("Fits well", api("get_review", "ProductId", "2").ReviewData.get(0).Review);
    }

    @Test
    public void showsGalleryAndBuysNow() {
        // Product 4 has three images, so they go to the slider and the single image view is
        // hidden.
        ProductDetailActivity activity = open("4");
        assertEquals(3, activity.sliderView.getAdapter().getCount());
        assertEquals(View.GONE, activity.img_product.getVisibility());
        activity.findViewById(R.id.ll_buynow).performClick();
        started(activity, ConfirmOrderActivity.class);

        ProductDetailActivity plain = open("6"); // a product with no description
        assertEquals(View.GONE, plain.txt_view_more.getVisibility());
    }
}
