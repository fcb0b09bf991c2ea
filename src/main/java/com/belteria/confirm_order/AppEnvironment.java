/*
 * Holds the payment gateway settings for each environment as enum constants. Each constant
 * overrides every abstract getter: merchant key, merchant ID, salt, success URL, failure URL and
 * debug flag. launchPayUMoneyFlow in ConfirmOrderActivity asks the application which constant is
 * active and copies its values into the payment params. SANDBOX returns true for debug and
 * PRODUCTION returns false.
 */
package com.belteria.confirm_order;

public enum  AppEnvironment {
    SANDBOX {
        @Override
        public String merchant_Key() {
            return "YOUR_MERCHANT_KEY";
        }

        @Override
        public String merchant_ID() {
            return "YOUR_MERCHANT_ID";
        }

        @Override
        public String salt() {
            return "YOUR_SALT";
        }

        @Override
        public String surl() {
            return "https://shop.example/orderSuccess.php?OrderId=ORD5E07014E62810";
        }
        @Override
        public String furl() {
            return "https://shop.example/orderSuccess.php?OrderId=ORD5E07014E62810";
        }

        @Override
        public boolean debug() {
            return true;
        }
    },
    PRODUCTION {
        @Override
        public String merchant_Key() {
            return "YOUR_MERCHANT_KEY";
        }

        @Override
        public String merchant_ID() {
            return "YOUR_MERCHANT_ID";
        }

        @Override
        public String salt() {
            return "YOUR_SALT";
        }

        @Override
        public String surl() {
            return "https://www.payumoney.com/mobileapp/payumoney/success.php";
        }
        @Override
        public String furl() {
            return "https://www.payumoney.com/mobileapp/payumoney/failure.php";
        }

        @Override
        public boolean debug() {
            return false;
        }
    };
    abstract public String merchant_Key();
    abstract public String merchant_ID();
    /**
     * The payment builder in ConfirmOrderActivity never receives salt(); the merchant hash it sets
     * comes from mHashKey instead.
     */
    abstract public String salt();
    abstract public String surl();
    abstract public String furl();
    abstract public boolean debug();
}
