/*
 * Holds five untyped values and reads them in one of two ways, chosen by index. Case 0 treats its
 * argument as a LazyListScope and registers one item per element of the captured list. For that it
 * builds key, content-type and item-content lambdas from the list, the selected keys, the selected
 * id and two callbacks. Any other index treats its argument as a SysConfigResp and writes the five
 * values into its custom1 to custom5 setters.
 */
package app.badge;

import androidx.compose.foundation.lazy.LazyListScope;

import com.drataza.phone.network.resp.SysConfigResp;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Case 0 fills a lazy list with the captured items; the default case copies five strings into a SysConfigResp.
public final class LazyListContentLambda implements Function1 {
    /**
     * 0 means the lazy-list build; any other value means the config copy. The five Object fields
     * change meaning with it.
     */
    public final int caseIndex;
    public final Object content;
    public final Object onSelect;
    public final Object selectedId;
    public final Object selectedKeys;
    public final Object items;

    /**
     * In the config case the five arguments must all be Strings and arrive in order custom1,
     * custom2, custom3, custom4, custom5, though their names describe the list case.
     */
    public LazyListContentLambda(Object items, Object selectedKeys, Object selectedId, Object onSelect, Object content, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.selectedKeys = selectedKeys;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        final int caseIndex = this.caseIndex;
        final Object content = this.content;
        final Object onSelect = this.onSelect;
        final Object selectedId = this.selectedId;
        final Object selectedKeys = this.selectedKeys;
        final Object items = this.items;
        switch (caseIndex) {
            case 0:
                List list = (List) items;
                Set set = (Set) selectedKeys;
                // A null id is allowed by the cast; non-Long values throw ClassCastException.
                Long id = (Long) selectedId;
                Function1 selectCallback = (Function1) onSelect;
                Function2 contentCallback = (Function2) content;
                LazyListScope lazyListScope = (LazyListScope) scopeArg;
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(1);
                NoOpLambda noOpLambda = NoOpLambda.INSTANCE;
                // The item count is list.size(), so an empty list adds no rows. Following
                // LazyListScope.items, the second argument supplies item keys and the third
                // content types, both built over the same list. The item content comes from
                // BadgeTaskItemLambda with the selection data.
                lazyListScope.items(list.size(), new IndexedMapLambda(list, 2, itemKeyLambda), new IndexedMapLambda(list, 3, noOpLambda), (Function4) new BadgeTaskItemLambda(list, set, id, selectCallback, contentCallback).getContent());
                return Unit.INSTANCE;
            default:
                String custom1 = (String) items;
                String custom2 = (String) selectedKeys;
                String custom3 = (String) selectedId;
                // Here the argument is the object being filled, not a list scope, and the method
                // returns Unit after mutating it in place.
                SysConfigResp sysConfigResp = (SysConfigResp) scopeArg;
                sysConfigResp.setCustom1(custom1);
                sysConfigResp.setCustom2(custom2);
                sysConfigResp.setCustom3(custom3);
                // onSelect holds custom4 and content holds custom5; casting them is valid only
                // when the constructor received Strings there.
                sysConfigResp.setCustom4((String) onSelect);
                sysConfigResp.setCustom5((String) content);
                return Unit.INSTANCE;
        }
    }
}
