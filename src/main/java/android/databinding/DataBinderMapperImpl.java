/*
 * Maps data-binding layout ids and view tags to binding objects, and only the redeem_row layout is
 * known here. getDataBinder checks the layout id and then the root view's tag before it builds a
 * RedeemRowBinding. getLayoutId does the reverse lookup from a tag string to a layout id.
 * convertBrIdToString turns a BR index into its name through InnerBrLookup.
 */
package android.databinding;

import android.view.View;

import com.belnofen.spin.n.earn.R;
import com.belnofen.spin.n.earn.databinding.RedeemRowBinding;

class DataBinderMapperImpl extends DataBinderMapper {
    public DataBinderMapperImpl() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Any other layout id falls through and returns null.
        if(layoutId == R.layout.redeem_row) {
            Object tag = view.getTag();
            // A view inflated for binding carries a layout tag, so a missing tag is an error
            // rather than a miss.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/redeem_row_0".equals(tag)) {
                return new RedeemRowBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for redeem_row is invalid. Received: " + tag);
        }

        return null;
    }

    /**
     * Bindings that span several root views are not supported, so this always returns null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        } else {
            // The hash picks the case cheaply and equals confirms it. A different string with the
            // same hash falls into default and returns 0.
            switch(tag.hashCode()) {
                case -1560192659:
                    if(tag.equals("layout/redeem_row_0")) {
                        return R.layout.redeem_row;
                    }
                default:
                    return 0;
            }
        }
    }

    public String convertBrIdToString(int localId) {
        // The bounds check keeps out-of-range ids from throwing: 1 gives "redeem", while 2 or -1
        // give null.
        if(localId >= 0 && localId < InnerBrLookup.sKeys.length) {
            return InnerBrLookup.sKeys[localId];
        } else {
            return null;
        }
    }

    private static class InnerBrLookup {
        /**
         * The order must match the BR constants, where index 0 is "_all" and index 1 is "redeem".
         */
        static String[] sKeys = new String[]{"_all", "redeem"};
    }
}
