/*
 * Shows one product, picked by the "ProductID" intent extra, and lets the user choose a length,
 * add the product to the cart or buy it now, add it to the wishlist, and post a rated review. Each
 * time the screen resumes, it starts separate ProductDetailPresenter requests for the product, its
 * attributes, the user's cart and the reviews. It also looks up the wishlist directly and swaps
 * the favourite icons when the product is on it. The length list and attribute ids are public
 * fields that this class reads but never fills. Clicks reach OnClick through view binding, and the
 * spinner and rating callbacks only store values that later clicks read.
 */
package com.belteria.product_detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belteria.R;
import com.belteria.application.RService;
import com.belteria.application.Utils;
import com.belteria.application.json;
import com.belteria.base.BaseActivity;
import com.belteria.cartlist.CartListActivity;
import com.belteria.pojo.Dimeter;
import com.belteria.pojo.Grade;
import com.belteria.pojo.Length;
import com.belteria.pojo.ProductData;
import com.denzcoskun.imageslider.ImageSlider;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the listener for its own length spinner and rating bar, which onCreate attaches.
 */
public class ProductDetailActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, RatingBar.OnRatingBarChangeListener {

    @BindView(R.id.img_product)
    public ImageView img_product;
    @BindView(R.id.txt_product_name)
    public TextView txt_product_name;
    @BindView(R.id.txt_product_price)
    TextView txt_product_price;
    @BindView(R.id.txt_product_description)
    TextView txt_product_description;
    @BindView(R.id.txt_product_full)
    TextView txt_product_full;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.sliderView)
    public ImageSlider sliderView;
    /**
     * Bound from the view with id spn_size, although the field is named for length.
     */
    @BindView(R.id.spn_size)
    MaterialSpinner spn_length;
    @BindView(R.id.frm_cart)
    FrameLayout frm_cart;
    @BindView(R.id.txt_count)
    TextView txt_count;
    @BindView(R.id.ll_review)
    LinearLayout ll_review;
    @BindView(R.id.ll_buynow)
    LinearLayout ll_buynow;
    @BindView(R.id.ll_wishlist)
    LinearLayout ll_wishlist;
    @BindView(R.id.image_fav)
    ImageView image_fav;
    @BindView(R.id.image_fav1)
    ImageView image_fav1;
    @BindView(R.id.rv_review)
    RecyclerView rv_review;
    @BindView(R.id.txt_review_total)
    TextView txt_review_total;
    @BindView(R.id.text_wishlist)
    TextView text_wishlist;
    @BindView(R.id.edt_send_message)
    EditText edt_send_message;
    @BindView(R.id.rb_rating_by_user)
    RatingBar rb_rating_by_user;
    @BindView(R.id.txt_view_more)
    public TextView txt_view_more;
    /**
     * Layout resource id this screen hands to BaseActivity through this override.
     */
    @Override
    protected int getActivityLayout() {
        return R.layout.activity_product_detail;
    }

    /**
     * Read by the product image click for its Gallery and Image. Nothing in this class assigns it,
     * so it must be set before that click is handled.
     */
    public ProductData mProductDetailData;
    public String[] mGallery;
    /**
     * Indexed by the same positions the spinner reports to onItemSelected. When it is non-empty,
     * buy_now and addToCart treat position 0 as "no length chosen".
     */
    public ArrayList<Length> mLengthList;
    public ArrayList<Dimeter> mDimeterList;
    public ArrayList<Grade> mGradeList;
    public ArrayList<String> mLengthArrayList;
    public ArrayList<String> mDimeterArrayList;
    public ArrayList<String> mGradeArrayList;
    /**
     * Sent as they stand, possibly null, by buy_now and addToCart.
     */
    public String mLengthAttributeId;
    public String mDiaMeterAttributeId;
    public String mGradeAttributeId;
    /**
     * Stays empty until onResume finds a non-empty extra. The review send uses it, while the other
     * actions read the intent extra again.
     */
    String mProductID = "";
    /**
     * Starts at 0 and holds the last value from the rating bar. A review is only sent once this
     * reaches at least 1.
     */
    float ratingValue = 0.0f;

    @Override
    protected void load() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title and both listeners are set only after super.onCreate has returned.
        txt_title.setText(getString(R.string.l_product_detail));
        spn_length.setOnItemSelectedListener(this);
        rb_rating_by_user.setOnRatingBarChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A missing or empty extra skips every load, so the screen keeps whatever it last showed.
        if (getIntent().getStringExtra("ProductID") != null && getIntent().getStringExtra("ProductID").length() > 0) {
            mProductID = getIntent().getStringExtra("ProductID");

            if(image_fav.getVisibility()==View.VISIBLE){
                image_fav.setVisibility(View.VISIBLE);
            }else{
                image_fav.setVisibility(View.INVISIBLE);
            }

            // Each request gets its own presenter, and none waits for another, so responses can
            // arrive in any order. All five requests run again on every resume, not just the
            // first.
            new ProductDetailPresenter(this, this).getProductDetail(getIntent().getStringExtra("ProductID"));
            new ProductDetailPresenter(this, this).get_attribute(getIntent().getStringExtra("ProductID"));
            new ProductDetailPresenter(this, this).getCartList(Utils.getUserID(this));
            new ProductDetailPresenter(this, this).get_review(getIntent().getStringExtra("ProductID"));
            check_wishlist(getIntent().getStringExtra("ProductID"));
        }
    }
    
    /**
     * Fetches the whole wishlist for the current user and checks whether product_id is in it. The
     * result arrives later on the callback, after onResume has returned.
     */
    private void check_wishlist(String product_id){
        new RService.api().call(this).get_wishlist(Utils.getUserID(this)).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {

                // Entries are read only when Utils.checkResponse accepts the response.
                if (Utils.checkResponse(ProductDetailActivity.this, response)) {

                    if (response.body().WishListData != null && response.body().WishListData.size() > 0) {

                        for (int i = 0; i < response.body().WishListData.size(); i++) {
                            Log.d("wishlist",response.body().WishListData.get(i).ProductId);
                            // The match ignores case, so "ab12" matches "AB12". The loop does not
                            // stop at a match, and finding no match leaves both icons as they
                            // were.
                            if (product_id.equalsIgnoreCase(response.body().WishListData.get(i).ProductId)) {
                                image_fav.setVisibility(View.INVISIBLE);
                                image_fav1.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                }
            }

            // On failure the icons stay as they are.
            @Override
            public void onFailure(Call<json> call, Throwable t) {

            }
        });
    }

    /**
     * calls the api to add product in wishlist
     */
    public void addToWishList() {
        // Reads the product id from the intent extra rather than from mProductID.
        new ProductDetailPresenter(this, this).add_wishlist(getIntent().getStringExtra("ProductID"), Utils.getUserID(this));
    }

    /**
     * One handler for all eight bound clickable views, dispatched by view id.
     */
    @OnClick({R.id.img_back, R.id.ll_wishlist, R.id.ll_addtocart, R.id.frm_cart, R.id.img_send, R.id.txt_view_more,R.id.img_product,R.id.ll_buynow})
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.img_product:
                // The main image opens full screen only when the product has no gallery images.
                if (mProductDetailData.Gallery != null && mProductDetailData.Gallery.length > 0) {
                } else {
                    Utils.openImageFullScreen(this, mProductDetailData.Image);
                }
                break;

            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.txt_view_more:
                // isShown also needs every ancestor to be visible. If neither text is shown, the
                // click changes nothing. Otherwise it swaps the short and full texts and flips the
                // label and its bottom arrow between "more" and "less".
                if (txt_product_description.isShown()) {
                    txt_product_description.setVisibility(View.GONE);
                    txt_product_full.setVisibility(View.VISIBLE);
                    txt_view_more.setText(getString(R.string.l_view_less));
                    txt_view_more.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.drawable.ic_arrow_up_black);


                } else if (txt_product_full.isShown()) {
                    txt_product_full.setVisibility(View.GONE);
                    txt_product_description.setVisibility(View.VISIBLE);
                    txt_view_more.setText(getString(R.string.l_view_more));
                    txt_view_more.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.drawable.ic_arrow_down_black);

                }
                break;


            case R.id.ll_wishlist:
                addToWishList();
                break;

            case R.id.ll_buynow:
                buy_now();
                break;

            case R.id.frm_cart:
                startActivity(new Intent(this, CartListActivity.class));
                break;

            case R.id.img_send:
                // Empty text and a rating below 1 give the same message. For example, text with a
                // rating of 0.5 is refused, while a rating of 1.0 is sent as "1.0" via
                // String.valueOf.
                if (TextUtils.isEmpty(edt_send_message.getText().toString())) {
                    Utils.showMsg(this, getString(R.string.e_write_review));
                } else if (ratingValue < 1) {
                    Utils.showMsg(this, getString(R.string.e_write_review));
                } else {
                    new ProductDetailPresenter(this, this).add_review(mProductID, Utils.getUserID(this), edt_send_message.getText().toString(), String.valueOf(ratingValue));
                }
                break;


            case R.id.ll_addtocart:
                addToCart();

                break;
        }

    }

    private void buy_now() {
        // With lengths on offer and the spinner still at position 0, the user is told to choose a
        // length. With no lengths loaded, the request goes ahead and mLengthAttributeId may be
        // null.
        if (mLengthList != null && mLengthList.size() > 0 && spn_length.getSelectedItemPosition() == 0) {
            Utils.showMsg(this, getString(R.string.e_length));
        }
        else{
            // Sends the same ids as addToCart plus the literal flag "Y".
            new ProductDetailPresenter(this, this).buy_now(Utils.getUserID(this), getIntent().getStringExtra("ProductID"), mLengthAttributeId, mDiaMeterAttributeId, mGradeAttributeId,"Y");
        }
    }

    /**
     * calls the api to add product to cart
     */
    public void addToCart() {
        // Same length check as buy_now, so both actions refuse at position 0 when lengths exist.
        if (mLengthList != null && mLengthList.size() > 0 && spn_length.getSelectedItemPosition() == 0) {
            Utils.showMsg(this, getString(R.string.e_length));
        }
        else {

            new ProductDetailPresenter(this, this).addToCart(Utils.getUserID(this), getIntent().getStringExtra("ProductID"), mLengthAttributeId, mDiaMeterAttributeId, mGradeAttributeId);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView.getId() == R.id.spn_size) {
            // Position -1 clears the id to an empty string. Any other position indexes mLengthList
            // directly, so the list must line up with the spinner items.
            if (i != -1) {
                mLengthAttributeId = mLengthList.get(i).LengthAttributeId;
            } else {
                mLengthAttributeId = "";
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        // Only the value is kept. The fromUser flag is ignored, so changes made in code count too.
        ratingValue = v;

    }
}
