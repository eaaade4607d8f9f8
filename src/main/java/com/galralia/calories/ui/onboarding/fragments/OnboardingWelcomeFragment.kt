package com.galralia.calories.ui.onboarding.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galralia.calories.R
import com.galralia.calories.databinding.FragmentOnboardingWelcomeBinding
import com.galralia.calories.designsystem.extension.changeColorSecondText
import com.galralia.calories.ui.onboarding.activities.OnboardingMainActivity
import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.Pair

/**
 * Fragmento de bienvenida para el proceso de onboarding.
 */
@AndroidEntryPoint
class OnboardingWelcomeFragment : Hilt_OnboardingWelcomeFragment() {
    /**
     * Non-null only while the view exists. It is cleared in onDestroyView.
     */
    private var binding: FragmentOnboardingWelcomeBinding? = null
    /**
     * Set only when the host context implements the interface. Otherwise the clicks still send
     * their tracking events but navigate nowhere.
     */
    private var listener: OnboardingWelcomeListener? = null
    private var desingSystemListener: OnDesignSystemModuleListener? = null

    @Inject
    lateinit var eventDispatcher: EventDispatcherOnboarding

    /**
     * Crea la vista del fragmento.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentOnboardingWelcomeBinding.inflate(inflater, container, false)
        (requireActivity() as? OnboardingMainActivity)?.hideToolbar()
        return binding?.root
    }

    /**
     * Se llama una vez que la vista ha sido creada.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Se llama cuando el fragmento es adjuntado al contexto.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? OnboardingWelcomeListener
        desingSystemListener = context as? OnDesignSystemModuleListener
    }

    /**
     * Se llama cuando el fragmento es separado del contexto.
     */
    override fun onDetach() {
        // Cleared so the fragment keeps no reference to the activity once it is detached.
        listener = null
        desingSystemListener = null
        super.onDetach()
    }

    /**
     * Inicializa las vistas.
     */
    private fun initViews() {
        // Runs on every view creation, so the start event fires again after a back-stack return or
        // a configuration change.
        eventDispatcher.onboardingWelcomeStart()
        // The flag is only ever set to true here. Once written, later visits leave it unchanged.
        if (!SharedPreferencesUtils.wasOnboardingEventSentGeneralPreferences(requireContext())) {
            SharedPreferencesUtils.setWasOnboardingEventSentGeneralPreferences(requireContext(), true)
        }
        changeColorText()
        binding?.apply {
            btnOnboardingCover.setOnClickListener {
                eventDispatcher.clickOnboardingWelcomeRegister()
                listener?.goToSignUpSlides()
            }

            tvLinkLogin.setOnClickListener {
                eventDispatcher.clickOnboardingWelcomeLogin("welcome")
                listener?.goToLogin()
            }
        }
    }

    /**
     * Cambia el color del texto en la interfaz de usuario.
     */
    private fun changeColorText() {
        val textToChangeColor =
            Pair(
                getString(R.string.welcome_question),
                getString(R.string.welcome_login_link),
            )
        binding?.tvLinkLogin?.text =
            textToChangeColor.changeColorSecondText(
                requireContext().getColor(R.color.greyscale_white),
            )
    }

    /**
     * Se llama cuando la vista del fragmento es destruida.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Interfaz para implementar eventos relacionados con la bienvenida de onboarding.
     */
    interface OnboardingWelcomeListener {
        /**
         * Implemented by the host activity, which onAttach picks up through a cast.
         */
        fun goToSignUpSlides()

        fun goToLogin()
    }

    /**
     * Interfaz para abrir el módulo del sistema de diseño.
     */
    interface OnDesignSystemModuleListener {
        fun goToDesignSystemModule()
    }
}
