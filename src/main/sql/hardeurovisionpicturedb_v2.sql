-- The quiz database that KwizzrDatabase opens from assets/databases/; the build turns this
-- script into hardeurovisionpicturedb_v2.db with sqlite3. Columns follow KwizzrContract.
CREATE TABLE levels (
    _id INTEGER PRIMARY KEY,
    is_locked INTEGER NOT NULL,
    number INTEGER NOT NULL,
    required_progress INTEGER NOT NULL,
    name TEXT NOT NULL
);

CREATE TABLE questions (
    _id INTEGER PRIMARY KEY,
    level_id INTEGER NOT NULL REFERENCES levels(_id),
    is_correct INTEGER NOT NULL DEFAULT 0,
    question_number INTEGER NOT NULL,
    number_of_incorrect_guesses INTEGER NOT NULL DEFAULT 0,
    points_awarded INTEGER NOT NULL DEFAULT 0,
    tokens_awarded INTEGER NOT NULL DEFAULT 0,
    used_hint_1 INTEGER NOT NULL DEFAULT 0,
    used_hint_2 INTEGER NOT NULL DEFAULT 0,
    used_hint_3 INTEGER NOT NULL DEFAULT 0,
    used_multiple_choice_input INTEGER NOT NULL DEFAULT 0,
    used_reveal_1 INTEGER NOT NULL DEFAULT 0,
    answer TEXT NOT NULL,
    hint_1 TEXT,
    hint_2 TEXT,
    hint_3 TEXT,
    image TEXT,
    question_text TEXT,
    audio TEXT,
    type TEXT NOT NULL,
    placeholder_text TEXT,
    alternate_answer_1 TEXT,
    alternate_answer_2 TEXT,
    alternate_answer_3 TEXT,
    alternate_answer_4 TEXT,
    alternate_answer_5 TEXT,
    is_hint1_available INTEGER NOT NULL,
    is_hint2_available INTEGER NOT NULL,
    is_hint3_available INTEGER NOT NULL,
    multiple_choice_answer_1 TEXT,
    multiple_choice_answer_2 TEXT,
    is_multiple_choice_dynamic INTEGER NOT NULL,
    is_multiple_choice_available INTEGER NOT NULL,
    is_reveal_available INTEGER NOT NULL,
    link_url TEXT NOT NULL,
    is_info_available INTEGER NOT NULL,
    is_ask_on_social_available INTEGER NOT NULL,
    used_ask_on_social INTEGER NOT NULL DEFAULT 0,
    source_url TEXT
);

CREATE TABLE stats (
    _id INTEGER PRIMARY KEY,
    number_of_facebook_asks INTEGER NOT NULL,
    number_of_twitter_asks INTEGER NOT NULL,
    number_of_used_hints INTEGER NOT NULL,
    number_of_used_multiple_choice_inputs INTEGER NOT NULL,
    number_of_used_reveals INTEGER NOT NULL,
    total_attempts INTEGER NOT NULL,
    total_correct_guesses INTEGER NOT NULL,
    total_correct_without_help INTEGER NOT NULL,
    total_incorrect_guesses INTEGER NOT NULL,
    total_questions INTEGER NOT NULL,
    total_score INTEGER NOT NULL
);

CREATE TABLE options (
    _id INTEGER PRIMARY KEY,
    has_followed_on_twitter INTEGER NOT NULL,
    has_liked_facebook INTEGER NOT NULL,
    has_shared_on_facebook INTEGER NOT NULL,
    has_shared_on_twitter INTEGER NOT NULL,
    is_premium_purchased INTEGER NOT NULL,
    is_music_on INTEGER NOT NULL,
    is_sound_effects_on INTEGER NOT NULL
);

CREATE TABLE tokens (
    _id INTEGER PRIMARY KEY,
    current_available_tokens INTEGER NOT NULL,
    total_tokens_earned INTEGER NOT NULL,
    total_tokens_purchased INTEGER NOT NULL,
    total_tokens_spent INTEGER NOT NULL
);

INSERT INTO stats VALUES (1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 7, 0);
INSERT INTO options VALUES (1, 0, 0, 0, 0, 0, 1, 1);
INSERT INTO tokens VALUES (1, 0, 0, 0, 0);

INSERT INTO levels VALUES (1, 0, 1, 0, 'Level 1\nThe Classics');
INSERT INTO levels VALUES (2, 1, 2, 2, 'Level 2\nWinners');
INSERT INTO levels VALUES (3, 1, 3, 5, 'Level 3\nHosts');

INSERT INTO questions (_id, level_id, question_number, answer, hint_1, hint_2, hint_3, image, question_text, audio, type,
    placeholder_text, alternate_answer_1, alternate_answer_2, alternate_answer_3, alternate_answer_4, alternate_answer_5,
    is_hint1_available, is_hint2_available, is_hint3_available, multiple_choice_answer_1, multiple_choice_answer_2,
    is_multiple_choice_dynamic, is_multiple_choice_available, is_reveal_available, link_url, is_info_available,
    is_ask_on_social_available, source_url) VALUES
(1, 1, 1, 'Sweden', 'S _ _ _ _ _', 'Scandinavian', 'Its capital is Stockholm', '', 'Which country won the 1974 contest with Waterloo?', '', 'Text',
    'Country', 'Sverige', NULL, NULL, NULL, NULL, 1, 1, 1, 'Norway', 'Denmark', 0, 1, 1, 'https://en.wikipedia.org/wiki/Waterloo_(ABBA_song)', 1, 1, ''),
(2, 1, 2, 'Abba', 'A _ _ A', 'A four-piece band', 'Named from their first names', 'kwiz_picture_2', '', '', 'Picture',
    'Band', 'ABBA', NULL, NULL, NULL, NULL, 1, 1, 0, 'Bucks Fizz', 'Brotherhood of Man', 0, 1, 1, '', 0, 1, ''),
(3, 1, 3, 'Waterloo', 'W _ _ _ _ _ _ _', 'A battle', 'Napoleon lost there', '', '', 'kwiz_audio_3', 'Audio',
    'Song', NULL, NULL, NULL, NULL, NULL, 1, 1, 1, 'Fernando', 'Mamma Mia', 0, 0, 1, '', 0, 0, ''),
(4, 2, 1, 'Ireland', 'I _ _ _ _ _ _', 'An island', 'Seven wins in all', '', 'Which country has won the contest most often, with Sweden?', '', 'Text',
    'Country', 'Eire', NULL, NULL, NULL, NULL, 1, 1, 1, 'France', 'Luxembourg', 0, 1, 1, '', 0, 1, ''),
(5, 2, 2, 'Loreen', 'L _ _ _ _ _', 'Euphoria', 'Won twice', '', 'Who won in 2012 and 2023?', '', 'Text',
    'Singer', NULL, NULL, NULL, NULL, NULL, 1, 1, 0, 'Carola', 'Charlotte', 0, 1, 1, '', 0, 1, ''),
(6, 3, 1, 'Dublin', 'D _ _ _ _ _', 'A capital city', 'On the Liffey', '', 'Which city hosted the contest in 1994?', '', 'Text',
    'City', NULL, NULL, NULL, NULL, NULL, 1, 0, 0, 'Cork', 'Millstreet', 0, 1, 1, '', 0, 1, ''),
(7, 3, 2, 'Brighton', 'B _ _ _ _ _ _ _', 'A seaside town', 'In England', '', 'Which town hosted the 1974 contest?', '', 'Text',
    'Town', NULL, NULL, NULL, NULL, NULL, 1, 1, 1, 'London', 'Harrogate', 0, 1, 1, '', 0, 1, '');
