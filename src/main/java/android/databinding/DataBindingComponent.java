package android.databinding;

/**
 * The component that Android's build generates beside DataBinderMapperImpl; this app declares no
 * binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
