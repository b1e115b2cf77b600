// Shared scripts of the app's pages; "Android" is the bridge object that each screen adds.

// Quiz pages: marks the chosen answer, locks the buttons and reports the answer with the page's
// HTML, sent as Base64 of its URL-encoded text.
function answer(n) {
    var buttons = document.querySelectorAll('button.btnAnswer');
    for (var i = 0; i < buttons.length; i++) {
        buttons[i].disabled = true;
    }
    buttons[n].style.outline = '3px solid #FF4500';
    Android.handleAns(n, btoa(encodeURIComponent(document.body.innerHTML)));
}

// Lesson pages: turns each blank into a box to fill while listening; a right word locks its box.
function makeBlanks() {
    var blanks = document.querySelectorAll('.blank');
    var total = blanks.length;
    var right = 0;
    for (var i = 0; i < total; i++) {
        (function (blank) {
            var word = blank.textContent.trim();
            var input = document.createElement('input');
            input.size = word.length + 2;
            input.onchange = function () {
                var isRight = input.value.trim().toLowerCase() === word.toLowerCase();
                if (isRight) {
                    right++;
                    input.disabled = true;
                }
                input.className = isRight ? 'right' : 'wrong';
                Android.handleBlank(isRight, right, total);
            };
            blank.parentNode.replaceChild(input, blank);
        })(blanks[i]);
    }
}

// Grammar notes: keeps the Vietnamese section for "vi" and the English one for every other language.
function removeGrammarSection(lang) {
    var remove = lang === 'vi' ? 'en' : 'vi';
    var sections = document.querySelectorAll('.grammar-' + remove);
    for (var i = 0; i < sections.length; i++) {
        sections[i].parentNode.removeChild(sections[i]);
    }
}

// Shows the flag of the UI language in each element of class "flag".
function addFlags(lang) {
    var flags = {vi: '🇻🇳', en: '🇬🇧', hi: '🇮🇳', ru: '🇷🇺', ur: '🇵🇰'};
    var places = document.querySelectorAll('.flag');
    for (var i = 0; i < places.length; i++) {
        places[i].textContent = flags[lang] || '';
    }
}
