// Event posted once the user agrees to the privacy policy.
package event

class PrivacyAgreedEvent
