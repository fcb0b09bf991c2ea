/*
 * Loads and updates one product's detail screen through asynchronous Retrofit calls, writing each
 * result straight into the public widgets and lists of a ProductDetailActivity, so that activity
 * must have bound those views before any call is made. getProductDetail fills the name, price,
 * description, review-entry visibility, length spinner and image gallery, and get_attribute
 * repeats only the spinner step. After a successful add_review, the review list and product detail
 * are requested again, and a successful addToCart is followed by getCartList to refresh the cart
 * badge. buy_now moves on to order confirmation and closes the screen. Every network failure shows
 * the same generic message.
 */
package com.belteria.product_detail;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;
import android.widget.ArrayAdapter;

import com.belteria.R;
import com.belteria.adapter.ReviewAdapter;
import com.belteria.application.RService;
import com.belteria.application.Utils;
import com.belteria.application.json;
import com.belteria.confirm_order.ConfirmOrderActivity;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the contract methods by reaching into the concrete activity rather than through a
 * view interface, so renaming a widget field on the activity breaks this class.
 */
public class ProductDetailPresenter implements ProductDetailContract {
    /**
     * Used for the API client, string resources, adapters, dialogs and Utils helpers; it is
     * expected to be the same activity as mView, since dialogs are built from it.
     */
    public Context mContext;
    /**
     * Read and written directly by every callback, including its lists mLengthList,
     * mLengthArrayList and mGallery.
     */
    public ProductDetailActivity mView;

    public ProductDetailPresenter(Context context, ProductDetailActivity view) {
        mContext = context;
        mView = view;
    }
    
    @Override
    public void getProductDetail(String ProductId) {
        // Sends the stored user id along with the product id; the callback runs later, on the main
        // thread as Retrofit does on Android, so the views can be touched directly.
        new RService.api().call(mContext).getProductDetail(Utils.getUserID(mContext), ProductId).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                // When checkResponse rejects the response, or ProductDetailData is missing, no
                // view is changed and the screen keeps whatever it showed before.
                if (Utils.checkResponse(mContext, response)) {
                    if (response.body().ProductDetailData != null) {
                        // The whole detail object is kept on the activity, not only the fields
                        // shown below.
                        mView.mProductDetailData = response.body().ProductDetailData;
                        mView.txt_product_name.setText(response.body().ProductDetailData.ProductName);

                        // The currency label, a space and the raw price string are joined, so a
                        // price of "250" is shown as the l_rs text followed by " 250".
                        mView.txt_product_price.setText(mContext.getString(R.string.l_rs) + " " + response.body().ProductDetailData.ProductPrice);

                        // A null description becomes an empty string before it reaches
                        // Html.fromHtml, and the same HTML fills both the short and the full
                        // description views.
                        mView.txt_product_description.setText(Html.fromHtml(response.body().ProductDetailData.ProductDescription != null ? response.body().ProductDetailData.ProductDescription : ""));
                        mView.txt_product_full.setText(Html.fromHtml(response.body().ProductDetailData.ProductDescription != null ? response.body().ProductDetailData.ProductDescription : ""));

                        // The review entry and the rating bar are shown only when ReviewGiven is
                        // exactly "N"; null, empty, "Y" or any other value hides both.
                        if (response.body().ProductDetailData.ReviewGiven != null && response.body().ProductDetailData.ReviewGiven.length() > 0 && response.body().ProductDetailData.ReviewGiven.equals("N")) {
                            mView.ll_review.setVisibility(View.VISIBLE);
                            mView.rb_rating_by_user.setVisibility(View.VISIBLE);
                        } else {
                            mView.ll_review.setVisibility(View.GONE);
                            mView.rb_rating_by_user.setVisibility(View.GONE);
                        }

                        // The description text is set above whatever its value, but the short view
                        // and its view-more link are hidden together when the description is null
                        // or empty.
                        if (response.body().ProductDetailData.ProductDescription != null && response.body().ProductDetailData.ProductDescription.length() > 0) {
                            mView.txt_product_description.setVisibility(View.VISIBLE);
                            mView.txt_view_more.setVisibility(View.VISIBLE);
                        } else {
                            mView.txt_product_description.setVisibility(View.GONE);
                            mView.txt_view_more.setVisibility(View.GONE);
                        }

                        // This fills the spinner the same way get_attribute does; when the list is
                        // missing or empty, only the spinner is hidden, and mLengthList and
                        // mLengthArrayList keep the values from any earlier call.
                        if (response.body().AttributeData != null && response.body().AttributeData.Length != null && response.body().AttributeData.Length.size() > 0) {
                            mView.spn_length.setVisibility(View.VISIBLE);

                            mView.mLengthList = response.body().AttributeData.Length;

                            // The label list is built in the same order as mLengthList, so spinner
                            // position i maps to mLengthList.get(i); lengths with values "10" and
                            // "20" become rows "10" and "20".
                            mView.mLengthArrayList = new ArrayList<>();
                            for (int i = 0; i < mView.mLengthList.size(); i++) {
                                mView.mLengthArrayList.add(mView.mLengthList.get(i).LengthValue);
                            }

                            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, mView.mLengthArrayList);
                            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            mView.spn_length.setAdapter(dataAdapter);
                        } else {
                            mView.spn_length.setVisibility(View.GONE);
                        }

                        // With at least one gallery URL the slider replaces the single image;
                        // otherwise only the single Image field is loaded.
                        if (response.body().ProductDetailData.Gallery != null && response.body().ProductDetailData.Gallery.length > 0) {
                            mView.sliderView.setVisibility(View.VISIBLE);
                            mView.img_product.setVisibility(View.GONE);

                            mView.mGallery = response.body().ProductDetailData.Gallery;
                            // Declared final so the click listener can capture it; slide positions
                            // match the indexes of mGallery one to one.
                            final ArrayList<SlideModel> itemList = new ArrayList<>();

                            for (int i = 0; i < mView.mGallery.length; i++) {
                                itemList.add(new SlideModel(mView.mGallery[i]));
                            }
                            mView.sliderView.setImageList(itemList);

                            mView.sliderView.setItemClickListener(new ItemClickListener() {
                                @Override
                                public void onItemSelected(int position) {
                                    // The tapped position indexes the captured list to find the
                                    // image URL to open full screen.
                                    Utils.openImageFullScreen(mContext, itemList.get(position).getImageUrl());
                                }
                            });
                        } else {
                            mView.sliderView.setVisibility(View.GONE);
                            mView.img_product.setVisibility(View.VISIBLE);

                            // The fallback view loads ProductDetailData.Image even when the
                            // gallery is null.
                            Utils.loadImage(mContext, response.body().ProductDetailData.Image, mView.img_product);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                // Transport failures show the generic message and leave the views unchanged.
                Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });
    }


    @Override
    public void add_wishlist(String productId, String userId) {
        // The API call takes the product id first and the user id second, the same order as this
        // method's parameters.
        new RService.api().call(mContext).add_wishlist(productId, userId).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                // A message is shown only when checkResponse rejects a response with a body. A
                // successful add shows nothing here.
                if (!Utils.checkResponse(mContext, response) && response.body() != null) {
                    Utils.showMsg(mContext, response.body().Message);
                }
            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });
    }

    @Override
    public void get_wishlist(String UserId) {

    }

    @Override
    public void get_attribute(String ProductId) {
        // Requests only the attribute data for the product and refreshes the length spinner
        // without touching the other product views.
        new RService.api().call(mContext).get_attribute(ProductId).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                if (Utils.checkResponse(mContext, response)) {
                    // An empty or missing length list hides the spinner and leaves the previous
                    // lists on the activity as they were.
                    if (response.body().AttributeData != null && response.body().AttributeData.Length != null && response.body().AttributeData.Length.size() > 0) {
                        mView.spn_length.setVisibility(View.VISIBLE);

                        mView.mLengthList = response.body().AttributeData.Length;

                        mView.mLengthArrayList = new ArrayList<>();
                        for (int i = 0; i < mView.mLengthList.size(); i++) {
                            mView.mLengthArrayList.add(mView.mLengthList.get(i).LengthValue);
                        }

                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, mView.mLengthArrayList);
                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        mView.spn_length.setAdapter(dataAdapter);
                    } else {
                        mView.spn_length.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });
    }

    @Override
    public void get_review(String ProductId) {
        new RService.api().call(mContext).get_review(ProductId).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                if (Utils.checkResponse(mContext, response)) {
                    // Each accepted response installs a new layout manager and adapter, replacing
                    // the earlier list instead of appending to it.
                    mView.rv_review.setLayoutManager(new LinearLayoutManager(mContext));
                    mView.rv_review.setAdapter(new ReviewAdapter(mContext, response.body().ReviewData,mView));
                    mView.rv_review.setNestedScrollingEnabled(true);

                    // The count is the size of the returned list, so three reviews show the
                    // l_review text followed by " (3)".
                    mView.txt_review_total.setText(mContext.getString(R.string.l_review) + " (" + response.body().ReviewData.size() + ")");
                }else {
                    // A rejected response resets the count to zero but leaves any adapter already
                    // installed.
                    mView.txt_review_total.setText( mContext.getString(R.string.l_review) + " (0)");
                }
            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });
    }

    @Override
    public void add_review(final String ProductId, String UserId, String Review, String Rating) {
        new RService.api().call(mContext).add_review(ProductId, UserId, Review, Rating).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                // The success path uses checkResponseWithMessage rather than checkResponse; on
                // success, the text box and the rating are cleared before the reloads.
                if (Utils.checkResponseWithMessage(mContext, response)) {
                    mView.edt_send_message.setText("");
                    mView.rb_rating_by_user.setRating(0.0f);
                    // The two reloads are separate enqueued calls with no fixed order of
                    // completion; reloading the detail re-reads ReviewGiven, which decides whether
                    // the review entry is still shown.
                    get_review(ProductId);
                    getProductDetail(ProductId);
                }
            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });
    }

    @Override
    public void addToCart(final String UserId, String ProductId, String LengthAttributeId, String DiaMeterAttributeId,String GradeAttributeId) {
        // UserId is final because the callback passes it on to getCartList after a successful add.
        new RService.api().call(mContext).add_to_cart(UserId, ProductId, LengthAttributeId, DiaMeterAttributeId, GradeAttributeId).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                if (Utils.checkResponse(mContext, response)) {
                    // The server's message is shown first, then the cart is fetched again so the
                    // badge count matches the new contents.
                    Utils.showMsg(mContext, response.body().Message);

                    getCartList(UserId);
                }
            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });
    }

    @Override
    public void getCartList(String UserId) {
        new RService.api().call(mContext).get_cart_list(UserId).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                if (Utils.checkResponse(mContext, response)) {
                    // The badge shows the number of cart lines, so two CartItem entries display
                    // "2"; an empty or missing list hides the badge.
                    if (response.body().CartData != null && response.body().CartData.CartItem != null && response.body().CartData.CartItem.size() > 0) {
                        mView.frm_cart.setVisibility(View.VISIBLE);
                        mView.txt_count.setText(String.valueOf(response.body().CartData.CartItem.size()));
                    } else {
                        mView.frm_cart.setVisibility(View.GONE);
                    }
                } else {
                    // A rejected cart response hides the badge and also resets its text to "0".
                    mView.frm_cart.setVisibility(View.GONE);
                    mView.txt_count.setText("0");
                }
            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });
    }

    @Override
    public void buy_now(String userId, String productID, String lengthAttributeId, String diaMeterAttributeId, String gradeAttributeId, String flag) {
        // The last request argument is always the literal "Y", whatever is passed in flag.
        new RService.api().call(mContext).buy_now(userId, productID, lengthAttributeId, diaMeterAttributeId, gradeAttributeId, "Y").enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                if (Utils.checkResponse(mContext, response)) {
                    // The dialog cannot be cancelled by back or an outside touch, and its OK
                    // button only dismisses it; the navigation below runs right after show without
                    // waiting for the button.
                    new AlertDialog.Builder(mContext)
                            .setTitle(mContext.getString(R.string.app_name))
                            .setMessage("Order Now")
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                }
                            })
                            .setIcon(R.mipmap.ic_launcher_color_circle)
                            .show();

                    // The activity is finished right after confirmation is started, so back from
                    // the confirmation screen does not return to this product.
                    mView.startActivity(new Intent(mContext, ConfirmOrderActivity.class));
                    mView.finish();
                    // Called after startActivity and finish so the fade animations replace the
                    // default transition.
                    mView.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                // A failed buy-now request shows the generic message and keeps the user on this
                // screen.
                Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });
    }
}
