/*
 * Inflates a layout without attaching it to its parent and returns the binding that one shared
 * mapper, built once in the static initializer, finds for that view and layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BindingInflater {
   public static final DataBinderMapperImpl binderMapper;

   public static BoundLayout inflateBinding(LayoutInflater inflater, int layoutId, ViewGroup parent) {
      // With attachToRoot false the parent only supplies layout params, so the caller must attach
      // the view itself.
      View view = inflater.inflate(layoutId, parent, false);
      BoundLayout binding = binderMapper.b(view, layoutId);

      return binding;
   }

   static {
      DataBinderMapperImpl mapper = new DataBinderMapperImpl();
      mapper.a = new HashSet<>();
      mapper.b = new CopyOnWriteArrayList<>();
      mapper.c = new CopyOnWriteArrayList<>();
      mapper.c(new com.bridero.kint5.DataBinderMapperImpl());
      binderMapper = mapper;
   }
}
