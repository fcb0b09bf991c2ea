/*
 * Declares the single request a subcategory presenter must offer: loading by category ID.
 */
package com.belteria.sub_category;

public interface SubCategoryContract {

    public void get_sub_category(String CategoryID);

}
