package com.galralia.calories.ui.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.galralia.calories.R
import com.galralia.calories.databinding.ItemOnboardingSlideBinding

/**
 * Fragmento que representa una diapositiva de la presentación de onboarding.
 */
class OnboardingSlideItemFragment : Fragment(), ViewPager2.PageTransformer {
    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment holds no view after it
     * is destroyed.
     */
    private var binding: ItemOnboardingSlideBinding? = null

    /**
     * Crea la vista asociada a este fragmento.
     *
     * @param inflater El inflater utilizado para crear la vista.
     * @param container El contenedor padre para esta vista.
     * @param savedInstanceState Un objeto Bundle que contiene el estado previo del fragmento.
     * @return La vista creada para este fragmento.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ItemOnboardingSlideBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Este método se llama inmediatamente después de que la vista asociada a este fragmento ha sido creada.
     *
     * @param view La vista creada para este fragmento.
     * @param savedInstanceState Un objeto Bundle que contiene el estado previo del fragmento.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
    }

    /**
     * Este método se llama cuando la vista asociada a este fragmento ha sido destruida.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Inicializa los elementos de la vista.
     */
    private fun initViews() {
        // Image and title are applied only when both keys are present. With either one missing,
        // the views keep their layout defaults.
        arguments?.let { bundle ->
            if (bundle.containsKey(IMAGE_RESOURCE_BUNDLE) &&
                bundle.containsKey(TITLE_RESOURCE_BUNDLE)
            ) {
                binding?.let { binding ->
                    binding.ivImage.setImageResource(bundle.getInt(IMAGE_RESOURCE_BUNDLE))
                    // The Int is read as a string resource id, not as text.
                    binding.tvTitle.setText(bundle.getInt(TITLE_RESOURCE_BUNDLE))
                }
            }
        }
    }

    /**
     * Transforma la página para aplicar una transformación de deslizamiento horizontal.
     *
     * @param page La página a transformar.
     * @param position La posición de la página.
     */
    override fun transformPage(
        page: View,
        position: Float,
    ) {
        // Position is 0 for the centred page and 1 for one page to the right. For example, a
        // 1080px page at 0.5 gives an offset of 540 and shifts the title by 486.
        val offset = page.width * position
        // Every page passed in must contain tv_title, because the lookup result is used without a
        // null check.
        page
            .findViewById<TextView>(R.id.tv_title)
            .translationX = offset * 0.9f
    }

    companion object {
        const val IMAGE_RESOURCE_BUNDLE = "imageResource"
        const val TITLE_RESOURCE_BUNDLE = "titleResource"
    }
}
