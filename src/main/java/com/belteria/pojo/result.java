/*
 * The payment fields nested under "result" in PayUMoneyResponse, which Gson fills by JSON key. The
 * field set matches the top-level one except for "message", which appears only at the top level.
 * All values are strings, including amounts such as amount, discount, additionalCharges and
 * net_amount_debit, and any key absent from the JSON leaves its field null.
 */
package com.belteria.pojo;

import com.google.gson.annotations.SerializedName;

public class result {

    @SerializedName("mihpayid")
    public String mihpayid ;

    @SerializedName("paymentId")
    public String paymentId ;

    @SerializedName("mode")
    public String mode ;

    @SerializedName("status")
    public String status ;

    @SerializedName("unmappedstatus")
    public String unmappedstatus ;

    @SerializedName("key")
    public String key ;

    @SerializedName("txnid")
    public String txnid ;

    /**
     * The amount comes as text, so it must be parsed before it is compared with an order total.
     */
    @SerializedName("amount")
    public String amount ;

    @SerializedName("discount")
    public String discount ;

    @SerializedName("additionalCharges")
    public String additionalCharges ;

    @SerializedName("productinfo")
    public String productinfo ;

    @SerializedName("firstname")
    public String firstname ;

    @SerializedName("lastname")
    public String lastname ;

    @SerializedName("addedon")
    public String addedon ;

    @SerializedName("createdOn")
    public String createdOn ;

    @SerializedName("encryptedPaymentId")
    public String encryptedPaymentId ;

    @SerializedName("bank_ref_num")
    public String bank_ref_num ;

    @SerializedName("bankcode")
    public String bankcode ;

    @SerializedName("payuMoneyId")
    public String payuMoneyId ;

    @SerializedName("meCode")
    public String meCode ;

    @SerializedName("calledStatus")
    public String calledStatus ;

    @SerializedName("postBackParamId")
    public String postBackParamId ;

    @SerializedName("amount_split")
    public String amount_split ;

    @SerializedName("name_on_card")
    public String name_on_card ;

    @SerializedName("net_amount_debit")
    public String net_amount_debit ;

    @SerializedName("payment_source")
    public String payment_source ;

    @SerializedName("pg_TYPE")
    public String pg_TYPE ;

    @SerializedName("postUrl")
    public String postUrl ;
}
