/*
 * Holds a PayUMoney payment response as Gson parses it, with each field taken from the JSON key in
 * its annotation. Most fields repeat those in result, such as the ids, txnid, amount, status and
 * bank details, and the nested result field holds a second copy of that set. Every scalar is a
 * String, so amounts such as amount, discount and net_amount_debit must be parsed before any
 * arithmetic. Keys absent from the JSON leave their fields null, and so does a missing result
 * object.
 */
package com.belteria.pojo;

import com.google.gson.annotations.SerializedName;

public class PayUMoneyResponse {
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

    @SerializedName("name_on_card")
    public String name_on_card ;

    @SerializedName("net_amount_debit")
    public String net_amount_debit ;

    @SerializedName("pg_TYPE")
    public String pg_TYPE ;

    @SerializedName("amount_split")
    public String amount_split ;

    @SerializedName("payment_source")
    public String payment_source ;

    @SerializedName("meCode")
    public String meCode ;
    @SerializedName("calledStatus")
    public String calledStatus ;
    /**
     * Parsed as a nested object with its own payment fields; it is null if the response has no
     * "result" key.
     */
    @SerializedName("result")
    public result result ;
    @SerializedName("postBackParamId")
    public String postBackParamId ;

    @SerializedName("payuMoneyId")
    public String payuMoneyId ;

    @SerializedName("message")
    public String message ;

    @SerializedName("postUrl")
    public String postUrl ;
}
